/*
 * Binds a basket totals layout that nests an included view_payment_item layout as a child binding
 * and declares no variables of its own. A rebind of this binding only clears its own flags and
 * runs the child's pending bindings. invalidateAll and hasPendingBindings also reach into the
 * child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class BasketTotalsBinding extends BasketTotalsBaseBinding  {

private static final IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
// Six slots in total. Slot 0 is the root, slot 1 holds the binding of the view_payment_item layout
// included under it, and slots 2 to 5 come from the ids below.
sIncludes = new IncludedLayouts(6);
sIncludes.setIncludes(0,
new String[] {"view_payment_item"},
new int[] {1},
new int[] {R.layout.view_payment_item});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.paymentSummaryTxt, 2);
sViewsWithIds.put(R.id.layoutAdjustments, 3);
sViewsWithIds.put(R.id.totalTxt, 4);
sViewsWithIds.put(R.id.totalValueTxt, 5);
}
// views
@NonNull
private final ConstraintLayout mboundView0;
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private BasketTotalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
// The local field count of 1 leaves room for the included binding, which setContainedBinding then
// registers with this one.
super(bindingComponent, view, 1
, (LinearLayoutCompat) bindings[3], (BasketTotalBinding) bindings[1]
, (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]
, (MaterialTextView) bindings[5]
);
this.setContainedBinding(layoutBasketTotal);
this.mboundView0 = (ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public BasketTotalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));

}

@Override
public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
// Runs whatever the included binding has pending, because this binding has no expressions of its
// own to write.
layoutBasketTotal.executePendingBindings();
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
// Pending work in the included layout also counts as pending here.
if (layoutBasketTotal.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 0x2L;
}
// Also marks the included binding so that its next pass rewrites all of its views.
layoutBasketTotal.invalidateAll();
requestRebind();
}

// flag mapping
//flag 0 (0x1L)layoutBasketTotal
//flag 1 (0x2L)invalidateAll
//flag mapping end

@Override
public boolean setVariable(int variableId, Object variable) {
// No variables are declared, so every id is refused.
return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}
}
