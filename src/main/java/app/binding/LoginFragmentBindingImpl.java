/*
 * Concrete login binding that locates the screen's views by id and hands them to
 * LoginFragmentBinding. Sixteen ids map to slots 1 to 16 and the root NestedScrollView fills slot
 * 0, giving the seventeen slots passed to mapBindings. There are no variables or expressions, so
 * the flag only records that a pass is owed. executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

@Nullable
private static final IncludedLayouts sIncludes =null;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
// Each slot number here must match the index the private constructor reads. For example, loginBtn
// is put at 12, and the constructor casts bindings[12] to MaterialButton for the loginBtn
// parameter.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.guestLogin, 1);
sViewsWithIds.put(R.id.logo, 2);
sViewsWithIds.put(R.id.txtTitle, 3);
sViewsWithIds.put(R.id.emailTxt, 4);
sViewsWithIds.put(R.id.emailInput, 5);
sViewsWithIds.put(R.id.emailEditText, 6);
sViewsWithIds.put(R.id.emailFieldRequired, 7);
sViewsWithIds.put(R.id.passTxt, 8);
sViewsWithIds.put(R.id.passInput, 9);
sViewsWithIds.put(R.id.passEditText, 10);
sViewsWithIds.put(R.id.passFieldRequired, 11);
sViewsWithIds.put(R.id.loginBtn, 12);
sViewsWithIds.put(R.id.linearCreateAccount, 13);
sViewsWithIds.put(R.id.haveAccount, 14);
sViewsWithIds.put(R.id.createAccount, 15);
sViewsWithIds.put(R.id.forgetPass, 16);
}
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private LoginFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
// Arguments follow the base constructor's parameter order, not slot order. So bindings[15]
// (createAccount) comes first, and bindings[0], the root, is passed as scrollView.
super(bindingComponent, view, 0
, (MaterialTextView) bindings[15], (TextInputEditText) bindings[6]
, (MaterialTextView) bindings[7], (TextInputLayout) bindings[5]
, (MaterialTextView) bindings[4], (MaterialTextView) bindings[16]
, (MaterialTextView) bindings[1], (MaterialTextView) bindings[14]
, (LinearLayout) bindings[13], (MaterialButton) bindings[12]
, (AppCompatImageView) bindings[2], (TextInputEditText) bindings[10]
, (MaterialTextView) bindings[11], (TextInputLayout) bindings[9]
, (MaterialTextView) bindings[8], (NestedScrollView) bindings[0]
, (MaterialTextView) bindings[3]
);
// Clears the root's tag; every other view here was found by id.
this.scrollView.setTag(null);
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public LoginFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
// 17 is the slot count: the root plus the sixteen ids above.
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));

}

@Override
public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
// Sets the only flag and requests a pass, which just clears it.
mDirtyFlags = 0x1L;
}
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
