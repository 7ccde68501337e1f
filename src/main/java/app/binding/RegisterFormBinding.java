/*
 * Binds the sign-up form layout for SignUpBinding. The constructor maps 27 view slots and passes
 * them to the base class. The only variable is mobileFieldIsEmpty: its setter sets bit 0x1 and
 * requests a rebind, invalidateAll sets 0x2, and executeBindings turns the value into the mobile
 * validation text's visibility. The other form views are only passed to the base class and never
 * bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class RegisterFormBinding extends SignUpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 26 are found by view id; slot 0 is the root NestedScrollView, and slot 1 is not
     * in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtFirstName, 3);
        sViewsWithIds.put(R.id.firstNameInput, 4);
        sViewsWithIds.put(R.id.firstNameEditText, 5);
        sViewsWithIds.put(R.id.validation_txtFirstName, 6);
        sViewsWithIds.put(R.id.txtLastName, 7);
        sViewsWithIds.put(R.id.lastNameInput, 8);
        sViewsWithIds.put(R.id.lastNameEditText, 9);
        sViewsWithIds.put(R.id.validation_txtLastName, 10);
        sViewsWithIds.put(R.id.txtEmail, 11);
        sViewsWithIds.put(R.id.emailInput, 12);
        sViewsWithIds.put(R.id.emailEditText, 13);
        sViewsWithIds.put(R.id.validation_txtEmail, 14);
        sViewsWithIds.put(R.id.txtPassword, 15);
        sViewsWithIds.put(R.id.passwordInput, 16);
        sViewsWithIds.put(R.id.passwordEditText, 17);
        sViewsWithIds.put(R.id.validation_txtPassword, 18);
        sViewsWithIds.put(R.id.txtMobile, 19);
        sViewsWithIds.put(R.id.mobileContainer, 20);
        sViewsWithIds.put(R.id.select_country, 21);
        sViewsWithIds.put(R.id.viewSeparator, 22);
        sViewsWithIds.put(R.id.phone, 23);
        sViewsWithIds.put(R.id.btnCreateAccount, 24);
        sViewsWithIds.put(R.id.txtHaveAccount, 25);
        sViewsWithIds.put(R.id.txtSignIn, 26);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Every slot is cast to the type the base constructor expects, so a layout view of another
        // type makes construction fail with ClassCastException. Arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[24], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12],
                (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8], (ConstraintLayout) bindings[20], (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[16], (EditText) bindings[23], (TextView) bindings[21],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[19], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[26], (MaterialTextView) bindings[2], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[10], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[18], (View) bindings[22]);
        // Root
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        // Text and style attributes
        validationTxtMobile.setTag(null);


        // add this layout to be tagged
        root.setTag(R.id.dataBinding, this);
        // Queues a first pass with bit 0x2, so the mobile validation text gets its visibility
        // before any setter runs. An unset value counts as false, so the text starts GONE.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running meanwhile keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null; safeUnbox below turns null into false.
        Boolean mobileFieldIsEmptyBoxed
                = mMobileFieldIsEmpty;

        int validationTxtMobileVisibility = 0;

        // 0x3 is the variable bit or a full invalidation. Example: setMobileFieldIsEmpty(true)
        // leaves the mask at 0x1, the test passes and the text becomes VISIBLE; setting null or
        // false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {


            // read mobileFieldIsEmpty
            boolean mobileFieldIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mobileFieldIsEmptyBoxed);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mobileFieldIsEmpty ? 0x8L : 0x4L;
            }
            validationTxtMobileVisibility = mobileFieldIsEmpty
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        // Uses the same mask, so the default 0 held in the local is never applied when nothing was
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.validationTxtMobile.setVisibility(validationTxtMobileVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone already recomputes the only bound
            // expression.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setMobileFieldIsEmpty(
            Boolean mobileFieldIsEmpty) {
        this.mMobileFieldIsEmpty = mobileFieldIsEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-Boolean for id 34 throws ClassCastException; any other id returns false.
        if (34 == variableId) {
            setMobileFieldIsEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variable is a plain Boolean rather than an observable, so field changes never
        // trigger a rebind.
        return false;
    }
}
