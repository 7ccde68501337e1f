/*
 * Drives an expandable input card made of a title row with an arrow image, an expandable body and
 * an error text. Three inputs, isExpanded, isDone and error, each set one dirty bit and request a
 * rebind; executeBindings snapshots the bits and recomputes only what depends on the changed
 * inputs. Expansion drives the arrow icon and the expanded state through the custom binding
 * component. Done adds a tick to the title and a green card background, and a non-null error shows
 * the error text and, while not done, a red card background.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.makane.asianrest.R;

import adapters.BindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandableTextFieldBindingImpl extends PaymentSummaryLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view comes from a binding tag or from the id map
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id take slots 5 to 8; slots 0 to 4 hold the tagged views, namely the
        // root, the title text, the arrow image, the expandable body and the error text.
        sViewsWithIds.put(R.id.layoutTitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.couponCodeTxt, 7);
        sViewsWithIds.put(R.id.couponCodeEditText, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ExpandableTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExpandableTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Binding needs the BindingComponent subclass because executeBindings calls
        // mBindingComponent.getBindingComponent() for the expand and image adapters.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        this.txtError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once, after the flags are cleared; a setter that runs after this
        // point sets its bit again, so its change is applied on the next pass.
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Boolean isDone = mIsDone;
        java.lang.String error = mError;

        boolean expanded = false;
        boolean done = false;
        boolean hasError = false;
        int errorVisibility = 0;
        android.graphics.drawable.Drawable arrowDrawable = null;
        android.graphics.drawable.Drawable errorBackground = null;
        Drawable doneDrawable = null;
        android.graphics.drawable.Drawable background = null;

        // 0x9 is isExpanded (0x1) plus full invalidation (0x8). A null isExpanded counts as
        // collapsed, so the arrow points down.
        if ((dirtyFlags & 0x9L) != 0) {

                expanded = safeUnbox(isExpanded);
            if((dirtyFlags & 0x9L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                arrowDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // 0xe covers isDone, error and full invalidation, because the card background depends on
        // both inputs; the tick drawable needs only isDone (0xa), is loaded only when done is true
        // and stays null otherwise.
        if ((dirtyFlags & 0xeL) != 0) {

                done = safeUnbox(isDone);
            if((dirtyFlags & 0xaL) != 0) {
                if(done) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(done) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Bit 0x100 marks the not-done case, the only case in which the
                        // error-dependent background is computed further down.
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0 && done) {
                doneDrawable = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done);
            }
        }
        // 0xc is error (0x4) plus invalidation (0x8). Only null hides the error text; any non-null
        // message makes txtError VISIBLE, otherwise it is GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                hasError = error != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                errorVisibility = (hasError ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs only when the not-done bit was set above, so errorBackground stays null while done
        // is true, and it is not used in that case.
        if ((dirtyFlags & 0x100L) != 0) {

                hasError = error != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: isDone false with error "Invalid code" gives the red rounded shape;
                // isDone false with error null gives the plain rounded shape.
                errorBackground = (hasError) ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_red) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10);
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // a finished field wins over the error/default background
                background = (done) ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_green) : errorBackground;
        }

        // The arrow image and the expanded state change together under the same mask, so a change
        // to isDone or error alone leaves the expandable layout untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            // The remaining arguments of loadImage are passed as zero, false and null on every
            // call.
            mBindingComponent.getBindingComponent().setExpanded(this.layoutExpandable, expanded);
            mBindingComponent.getBindingComponent().loadImage(this.mboundView2, arrowDrawable, 0.0F, 0.0F, 0, false, 0.0F, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Example: isDone TRUE with any error sets the green shape; the red shape can only
                // show while isDone is false or null.
                this.mboundView0.setBackground(background);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Passing null removes the start drawable, so setting isDone back to false clears
                // the tick.
                TextViewBindingAdapter.setDrawableStart(this.titleTxt, doneDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.txtError, error);
                // Text and visibility update together, so setting error to null both empties and
                // hides the error text.
                this.txtError.setVisibility(errorVisibility);
        }
    }

    @Override
    public void setIsDone(Boolean isDone) {
        this.mIsDone = isDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 23 is the same id setVariable maps to setIsDone, so notifications and generic
        // setVariable calls stay in step.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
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
                // Replaces rather than adds to the pending bits; 0x8 alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setError(String error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): isDone
        flag 2 (0x4L): error
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts are unchecked against the id: a non-String value for id 10 or a non-Boolean
        // value for id 23 or 26 throws ClassCastException.
        switch (variableId) {
            case 10:
                setError((String) variable);
                return true;
            case 23:
                setIsDone((Boolean) variable);
                return true;
            case 26:
                setIsExpanded((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is watched
        // and nothing is ever marked dirty from here.
        return false;
    }
}
