/*
 * Holds the day and hours text views of a countdown layout, both found by id, and binds no
 * variables. Its dirty flag only records that a pass is owed after invalidateAll. executeBindings
 * clears the flag without writing to any view, so the texts must be set directly on the views the
 * base class holds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class CountdownBinding extends CountdownBaseBinding  {

@Nullable
private static final IncludedLayouts sIncludes =null;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
// Slot 0 is the root, so day and hours take slots 1 and 2 of the three that mapBindings fills.
sViewsWithIds.put(R.id.day, 1);
sViewsWithIds.put(R.id.hours, 2);
}
// views
@NonNull
private final ConstraintLayout mboundView0;
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private CountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
super(bindingComponent, view, 0
, (TextView) bindings[1], (TextView) bindings[2]
);
this.mboundView0 = (ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public CountdownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));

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
// Sets the only flag and requests a first pass, which just clears it again.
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
