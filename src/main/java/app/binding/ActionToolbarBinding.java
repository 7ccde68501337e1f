/*
 * Binds a toolbar whose title text, back button, back label and action button follow four nullable
 * variables. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, and it touches only the views
 * whose bits were set. invalidateAll sets a bit that every branch in executeBindings tests, so the
 * constructor's call to it makes the first pass write every view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import adapters.BindingComponent;

public class ActionToolbarBinding extends ToolbarLayoutBinding  {

@Nullable
private static final IncludedLayouts sIncludes =null;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
// The toolbar, found by id, gets slot 4 in the array that mapBindings fills. The private
// constructor's casts show slots 0 to 3 are the root and the title, back and action views.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.toolbar, 4);
}
// views
@NonNull
private final AppBarLayout mboundView0;
// We track mutations to the data.
private long mDirtyFlags =0xffffffffffffffffL;

private ActionToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
super(bindingComponent, view, 0
, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]
, (MaterialToolbar) bindings[4], (MaterialTextView) bindings[1]
);
// Fails fast if no BindingComponent was supplied, because executeBindings calls
// mBindingComponent.getBindingComponent() for the action drawable.
this.ensureBindingComponentIsNotNull(BindingComponent.class);
// Clears the tags that mapBindings used to locate these views, which leaves the tag slot free for
// other use.
btnAction.setTag(null);
btnBack.setTag(null);
this.mboundView0 = (AppBarLayout) bindings[0];
this.mboundView0.setTag(null);
txtTitle.setTag(null);
// Stores this binding on the root view so the library can return it for this view later.
view.setTag(R.id.dataBinding, this);
invalidateAll();

}
public ActionToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));

}
@Override
public void setHasActionBtn(@Nullable Boolean actionBtn) {
this.mHasActionBtn = actionBtn;
// The flag update is locked because executeBindings reads and resets mDirtyFlags under the same
// lock. A setter that runs during a pass sets its bit again and triggers another rebind.
synchronized(this) {
mDirtyFlags |= 0x1L;
}
// 12 is the id that setVariable routes to this setter.
notifyPropertyChanged(12);
requestRebind();
}
@Override
public void setHideBackBtn(@Nullable Boolean hideBackBtn) {
this.mHideBackBtn = hideBackBtn;
synchronized(this) {
mDirtyFlags |= 0x4L;
}
notifyPropertyChanged(18);
requestRebind();
}
@Override
public void setTitle(@Nullable String title) {
this.mTitle = title;
synchronized(this) {
mDirtyFlags |= 0x2L;
}
notifyPropertyChanged(65);
requestRebind();
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// Copies the flags and then zeroes them, so changes made after this point wait for the next pass
// instead of being lost.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
// localize variables for thread safety
Boolean hasActionBtn = mHasActionBtn;
String title = mTitle;
Boolean hideBackBtn = mHideBackBtn;
Drawable btnActionDrawable = mBtnActionDrawable;
int hasActionBtnViewVISIBLEViewINVISIBLE = 0;
int hideBackBtnViewINVISIBLEViewVISIBLE = 0;
boolean hideBackBtnBoolean = false;
boolean hasActionBtnBoolean = false;

// 0x11 means hasActionBtn or invalidateAll. For example, after only setTitle("Menu") the dirty
// value is 0x2, so this block, the back-button block and the drawable block are all skipped and
// only the title is written.
if ((dirtyFlags & 0x11L) != 0) {
// read hasActionBtn
hasActionBtnBoolean = ViewDataBinding.safeUnbox(hasActionBtn);
if((dirtyFlags & 0x11L) != 0) {
if(hasActionBtnBoolean) {
dirtyFlags |= 0x100L;
}
else {
dirtyFlags |= 0x80L;
}
}
// read hasActionBtn ? View.VISIBLE : View.INVISIBLE
hasActionBtnViewVISIBLEViewINVISIBLE = ((hasActionBtnBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
}
// 0x14 means hideBackBtn or invalidateAll. A value of true maps to INVISIBLE, and null or false
// maps to VISIBLE.
if ((dirtyFlags & 0x14L) != 0) {
// read hideBackBtn
hideBackBtnBoolean = ViewDataBinding.safeUnbox(hideBackBtn);
if((dirtyFlags & 0x14L) != 0) {
if(hideBackBtnBoolean) {
dirtyFlags |= 0x40L;
}
else {
dirtyFlags |= 0x20L;
}
}
// read hideBackBtn ? View.INVISIBLE : View.VISIBLE
hideBackBtnViewINVISIBLEViewVISIBLE = ((hideBackBtnBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
}

if ((dirtyFlags & 0x11L) != 0) {
this.btnAction.setVisibility(hasActionBtnViewVISIBLEViewINVISIBLE);
}
// 0x18 means the drawable bit or invalidateAll. The drawable, which may be null, goes to the
// adapter from the BindingComponent that the constructor required.
if ((dirtyFlags & 0x18L) != 0) {
mBindingComponent.getBindingComponent().setDrawable(
this.btnAction, btnActionDrawable
);
}
if ((dirtyFlags & 0x14L) != 0) {
this.btnBack.setVisibility(hideBackBtnViewINVISIBLEViewVISIBLE);
// The word beside the back button hides with it.
getRoot().findViewById(R.id.txtBack).setVisibility(hideBackBtnViewINVISIBLEViewVISIBLE);
}
// 0x12 means title or invalidateAll, and a null title is passed to the adapter as it is.
if ((dirtyFlags & 0x12L) != 0) {
TextViewBindingAdapter.setText(this.txtTitle, title);
}
}
@Override
public boolean hasPendingBindings() {
// Returns true while any bit is set, including the all-ones starting value.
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
// Assigns instead of ORing, because 0x10 alone is enough when every mask tested in executeBindings
// includes it.
mDirtyFlags = 0x10L;
}
requestRebind();
}

@Override
public void setBtnActionDrawable(@Nullable Drawable btnActionDrawable) {
this.mBtnActionDrawable = btnActionDrawable;
synchronized(this) {
mDirtyFlags |= 0x8L;
}
notifyPropertyChanged(4);
requestRebind();
}

// flag mapping
//flag 0 (0x1L)hasActionBtn
//flag 1 (0x2L)title
//flag 2 (0x4L)hideBackBtn
//flag 3 (0x8L)btnActionDrawable
//flag 4 (0x10L)invalidateAll
//flag 5 (0x20L)hideBackBtn ? View.INVISIBLE : View.VISIBLE
//flag 6 (0x40L)hideBackBtn ? View.INVISIBLE : View.VISIBLE
//flag 7 (0x80L)hasActionBtn ? View.VISIBLE : View.INVISIBLE
//flag 8 (0x100L)hasActionBtn ? View.VISIBLE : View.INVISIBLE
//flag mapping end

@Override
public boolean setVariable(int variableId, Object variable) {
// Routes a variable id to its typed setter. A value of the wrong type throws ClassCastException at
// the cast, and an unknown id returns false so the caller knows the value was not taken.
switch (variableId) {
case 4:
setBtnActionDrawable((Drawable) variable);
return true;
case 12:
setHasActionBtn((Boolean) variable);
return true;
case 18:
setHideBackBtn((Boolean) variable);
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
// The local field count passed up is 0, so no observable fields are registered and there is
// nothing to react to.
return false;
}
}
