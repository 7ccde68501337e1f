/*
 * Binds a dialog with a title, a body text and a skip button that is hidden when a forced update
 * is requested. Each of the three setters stores its value, ORs its own dirty bit (body 0x1, title
 * 0x2, force update 0x4) and requests a rebind. invalidateAll sets 0x8 to mean everything.
 * executeBindings takes and clears the bits under a lock, then touches only the views whose inputs
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class DialogMessageBinding extends UpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // updateNowBtn is found by id and lands in slot 4. Slots 1 to 3 are the views that receive
        // bound values.
        sViewsWithIds.put(R.id.updateNowBtn, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private DialogMessageBinding(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipBtn.setTag(null);
        this.titleTxt.setTag(null);
        this.titleTxt2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DialogMessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setForceUpdate(@Nullable Boolean ForceUpdate) {
        this.mForceUpdate = ForceUpdate;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mBody = this.mBody;
        String mTitle = this.mTitle;
        Boolean mForceUpdate = this.mForceUpdate;

        int skipBtnVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null flag unboxes to false, so the skip button stays VISIBLE until true is set.
            // With setForceUpdate(true) the flags are 0x4, 0x4 & 0xc is nonzero, and skipBtn
            // becomes GONE.
            boolean forceUpdate = ViewDataBinding.safeUnbox(mForceUpdate);

            if ((dirtyFlags & 0xcL) != 0) {
                // The branch bit (0x20 for true, 0x10 for false) goes only into the local copy,
                // because mDirtyFlags was already cleared above.
                dirtyFlags |= forceUpdate
                        ? 0x20L
                        : 0x10L;
            }


            skipBtnVisibility = forceUpdate
                    ? View.GONE
                    : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.skipBtn.setVisibility(skipBtnVisibility);
        }
        // 0xa covers a new title or a full rebind, and 0x9 covers a new body or a full rebind, so
        // setTitle alone leaves the body text as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleTxt, mTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleTxt2, mBody);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits decide whether work is
        // pending.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending single-value bits are replaced by the
            // all-views bit 0x8.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 2, 11 and 65 match the numbers each setter passes to notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false.
        switch (variableId) {
            case 2:
                setBody((String) variable);
                return true;
            case 11:
                setForceUpdate((Boolean) variable);
                return true;
            case 65:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
