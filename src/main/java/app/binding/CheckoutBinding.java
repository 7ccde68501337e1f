/*
 * Binds the checkout screen layout: a set of fragment containers, title texts, back and checkout
 * buttons, and two included layouts for promotions and the payment summary. It has no bound
 * variables. The constructor maps 14 slots, passes most of them to the base class and registers
 * the two includes. The other methods only forward invalidate, pending checks and execute to those
 * includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class CheckoutBinding extends BaseCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private final ConstraintLayout mboundView1;

    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The container at slot 1 holds both includes, at slots 2 and 3.
        sIncludes.setIncludes(1,
                new String[]{"view_promotions_layout", "view_payment_summary_layout"},
                new int[]{2, 3},
                new int[]{R.layout.view_promotions_layout, R.layout.view_payment_summary_layout});

        // Views referenced without any bound expression, at slots 4 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.txtCartTitle, 6);
        sViewsWithIds.put(R.id.fragment_cart_container, 7);
        sViewsWithIds.put(R.id.fragment_contact_details_container, 8);
        sViewsWithIds.put(R.id.fragment_delivery_method_container, 9);
        sViewsWithIds.put(R.id.fragment_shipping_rates_container, 10);
        sViewsWithIds.put(R.id.fragment_payment_method_container, 11);
        sViewsWithIds.put(R.id.txtStaticPages, 12);
        sViewsWithIds.put(R.id.btnCheckout, 13);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Arguments follow the base constructor's order, which is why slot
        // 11 (payment method) is passed before slot 10 (shipping rates).
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[5],
                (MaterialButton) bindings[13],
                (FragmentContainerView) bindings[7],
                (FragmentContainerView) bindings[8],
                (FragmentContainerView) bindings[9],
                (FragmentContainerView) bindings[11],
                (FragmentContainerView) bindings[10],
                (BasketTotalsBaseBinding) bindings[3],
                (PaymentSummaryLayoutBinding) bindings[2],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[4]);
        // Marks everything dirty until invalidateAll below sets the single full-invalidate bit
        // 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding as its containing binding.
        setContainedBinding(this.paymentSummaryLayout);
        setContainedBinding(this.promotionsLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, because no view here depends on a bound value; the real work
        // is the two includes flushing their own updates.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.promotionsLayout.executePendingBindings();
        this.paymentSummaryLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is checked before either include is asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (promotionsLayout.hasPendingBindings()) {
            return true;
        }

        if (paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this binding ever sets.
            this.mDirtyFlags = 0x4L;
        }
        this.promotionsLayout.invalidateAll();
        this.paymentSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
