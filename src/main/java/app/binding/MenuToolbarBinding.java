/*
 * Concrete BranchToolbarBinding for a layout whose root is an AppBarLayout holding the toolbar, a
 * menu icon and a branch-selection text. All three children are found by id. They are passed to
 * the base constructor in its own order (icon, text, toolbar), which differs from their slot
 * order. No variables are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class MenuToolbarBinding extends BranchToolbarBinding  {

@Nullable
private static final IncludedLayouts sIncludes =null;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
// Slots 1 to 3 hold toolbar, imgMenu and selectBranchTxt, and slot 0 holds the root, four slots in
// all.
sViewsWithIds.put(R.id.toolbar, 1);
sViewsWithIds.put(R.id.imgMenu, 2);
sViewsWithIds.put(R.id.selectBranchTxt, 3);
}
// views
@NonNull
private final AppBarLayout mboundView0;
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private MenuToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
super(bindingComponent, view, 0
, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3]
, (MaterialToolbar) bindings[1]
);
this.mboundView0 = (AppBarLayout) bindings[0];
// Clears the root's tag; the children were found by id.
this.mboundView0.setTag(null);
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public MenuToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));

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
mDirtyFlags = 0x1L;
}
requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so each id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
