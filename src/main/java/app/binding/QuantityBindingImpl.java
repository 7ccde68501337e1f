/*
 * Binds a quantity counter layout: the Integer passed to setQuantity is shown as text in textView,
 * next to minus and plus buttons that are only located by id. setQuantity stores the value, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits
 * under a lock and rewrites the text when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.asianrest.R;

public class QuantityBindingImpl extends QuantityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnMinus, 2);
        sViewsWithIds.put(R.id.btnPlus, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private QuantityBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public QuantityBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer quantity = this.mQuantity;
        String quantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into 0, so setQuantity(null) shows 0 and setQuantity(3) shows
            // 3. Negative values are shown as given, such as -2.
            quantityText = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, quantityText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 passes the 0x3 mask, so a full rebind always rewrites
            // the text.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 45 is the same id that setQuantity passes to notifyPropertyChanged. A non-Integer value
        // fails the cast with ClassCastException, and other ids return false.
        if (45 == variableId) {
            setQuantity((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
