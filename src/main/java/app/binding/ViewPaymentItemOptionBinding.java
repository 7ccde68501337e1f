/*
 * Binding for one payment option row with two variables: title (id 65, a string resource id) and
 * hasDetails (id 15). mapBindings gets no id map, so slots 1 and 2 are the radio and the details
 * view, found by their binding tags. Each setter ORs in its bit and requests a pass.
 * executeBindings clears the flags and updates only the views whose bit, or the full-rebind bit,
 * is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds view_payment_item_option, one payment method row: the radio shows the title (a string
 * resource) and the details link shows only while hasDetails is true. Dirty bits: 0x1 title,
 * 0x2 hasDetails, 0x4 full rebind.
 */
public class ViewPaymentItemOptionBinding extends RadioDetailsBinding {
    private long mDirtyFlags = -1L;

    public ViewPaymentItemOptionBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root, the radio and the details view; no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewPaymentItemOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[1], (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.radio.setTag(null);
        this.txtDetails.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates view_payment_item_option under parent. The caller chooses whether to attach it
     * right away.
     */
    public static ViewPaymentItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_payment_item_option, parent, attachToParent);
    }

    @Override
    public void setTitle(Integer title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setHasDetails(Boolean hasDetails) {
        this.mHasDetails = hasDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the title bit 0x1 plus the full-rebind bit 0x4, so setHasDetails alone (0x2)
        // leaves the radio text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null title to 0. Since 0 is never a valid resource id, the text is
            // cleared instead of being resolved, because setText(0) would throw
            // Resources.NotFoundException.
            int title = safeUnbox(mTitle);
            if (title != 0) {
                this.radio.setText(title);
            } else {
                this.radio.setText(null);
            }
        }
        // 0x6 is the hasDetails bit 0x2 plus 0x4. A null hasDetails counts as false and hides the
        // details view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtDetails.setVisibility(safeUnbox(mHasDetails) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 15 and 65 to their setters and refuses any other id. A value of the wrong
        // type fails the cast.
        if (15 == variableId) {
            setHasDetails((Boolean) variable);
        } else if (65 == variableId) {
            setTitle((Integer) variable);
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
