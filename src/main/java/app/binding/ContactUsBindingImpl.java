/*
 * Binds a contact layout that embeds a toolbar layout. The views are mapped into an array, handed
 * to the ContactUsBinding superclass, and then filled in: the mobile number goes into
 * phoneNumberTxt and a fixed string resource becomes the toolbar title. setMobileNumber records a
 * dirty bit and asks for a rebind. executeBindings later reads and clears the bits under a lock
 * and updates only the views whose bits were set. The included toolbar binding is invalidated,
 * checked and executed along with this one.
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

public class ContactUsBindingImpl extends ContactUsBinding {

    /**
     * Slot 2 of the root layout (slot 0) is filled by an included text_with_back_btn_toolbar
     * layout, and 12 is the total number of binding slots, 0 to 11.
     */
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"text_with_back_btn_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.text_with_back_btn_toolbar}
        );
        // These views are found by resource id, and each number is the slot in the bindings array
        // that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CallUsTxt, 3);
        sViewsWithIds.put(R.id.viewSeparator1, 4);
        sViewsWithIds.put(R.id.followUsTxt, 5);
        sViewsWithIds.put(R.id.facebookBtn, 6);
        sViewsWithIds.put(R.id.instagramBtn, 7);
        sViewsWithIds.put(R.id.twitterBtn, 8);
        sViewsWithIds.put(R.id.youtubeBtn, 9);
        sViewsWithIds.put(R.id.snapchatBtn, 10);
        sViewsWithIds.put(R.id.viewSeparator2, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x2 marks a new mobile number and 0x4 marks a full rebind. The initial value has every
     * bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private ContactUsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 1
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialButton) bindings[7]
                , (MaterialTextView) bindings[1]
                , (MaterialButton) bindings[10]
                , (ToolbarLayoutBinding) bindings[2]
                , (MaterialButton) bindings[8]
                , (View) bindings[4]
                , (View) bindings[11]
                , (MaterialButton) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberTxt.setTag(null);
        // Registers the toolbar binding as a child of this one, so the two are bound together.
        setContainedBinding(this.toolbarLayout);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mMobileNumber = this.mMobileNumber;

        // Mask 0x6 runs on a new number or on a full rebind. After setMobileNumber alone the flags
        // are 0x2, so the text is set and the 0x4 title step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberTxt, mMobileNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.contact_us));
        }
        // Runs on every pass, whatever the flags are, so the toolbar applies any title it was just
        // given.
        this.toolbarLayout.executePendingBindings();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // The included toolbar is reset as well, so a full rebind of this layout also redraws its
        // child binding.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }



    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setMobileNumber((String) variable);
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
