/*
 * Binds a layout that has only a root view, with no tagged or id-mapped children and no variables.
 * The dirty flag exists only so that hasPendingBindings and invalidateAll behave as they do for
 * other bindings, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class ContainerBinding extends ContentBaseBinding  {

@Nullable
private static final IncludedLayouts sIncludes =null;
@Nullable
private static final SparseIntArray sViewsWithIds =null;
// views
@NonNull
private final ConstraintLayout mboundView0;
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
super(bindingComponent, view, 0
);
this.mboundView0 = (ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
// With both tables null, mapBindings fills a single slot, the root ConstraintLayout.
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));

}

@Override
public void executeBindings() {
synchronized(this) {
// There is nothing to write, and clearing the flag makes hasPendingBindings return false
// afterwards.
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
// 0x1 is the only flag, the invalidate-all bit.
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
