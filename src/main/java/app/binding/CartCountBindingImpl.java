/*
 * Data binding for a cart badge in which an Integer count becomes the text of countTxt and also
 * decides whether that text is shown. setCount stores the count, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the bits, then, if
 * either bit is set, writes the text and the visibility together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.asianrest.R;

public class CartCountBindingImpl extends CartCountBinding
     {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgCart is found by id and passed to the superclass, but no value is bound to it here.
        sViewsWithIds.put(R.id.imgCart, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the count text at 1 and the cart image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.countTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countValue = null;
        int countVISIBLEViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer count = mCount;
        boolean countMCountInt0 = false;
        int boxingUnboxingCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null count into 0, so a null count takes the hidden branch
                // instead of throwing.
                boxingUnboxingCount = ViewDataBinding.safeUnbox(count);
                // The text stays null when the count is null; otherwise it is the decimal string,
                // such as "12" for 12.
                countValue = (count) == (null) ? (null) : count.toString();


                // Negative counts also fall on the hidden side, and INVISIBLE keeps the badge's
                // space in the layout, unlike GONE.
                countMCountInt0 = (boxingUnboxingCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(countMCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // visible only while the cart holds items
                countVISIBLEViewVISIBLEViewINVISIBLE = (countMCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a count of 3 gives the text "3" and VISIBLE, while a count of 0 gives
            // the text "0" but INVISIBLE.
            TextViewBindingAdapter.setText(this.countTxt, countValue);
            this.countTxt.setVisibility(countVISIBLEViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 is the same id that setVariable routes to setCount.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setCount((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }
}
