/*
 * Binds a collapsible section header. The row background, a start icon on the title, an up or down
 * arrow and the expanded state of an ExpandableLayout all follow three Boolean inputs. Each setter
 * stores its value, ORs its dirty bit and requests a rebind. executeBindings clears the bits under
 * a lock and recomputes only the parts those bits reach. The expand state and the arrow image are
 * applied through methods on the BindingComponent given at construction, so that component must be
 * present.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import adapters.BindingComponent;
import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableTitleBindingImpl extends ExpandableTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.layoutOptions, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    private long mDirtyFlags = -1L;

    private ExpandableTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[5]
                , (ExpandableLayout) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        // Fails at construction if no BindingComponent was supplied, because executeBindings calls
        // setExpanded and loadImage through it.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ExpandableTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean showRequiredTxt = this.mShowRequiredTxt;
        Boolean isExpanded = this.mIsExpanded;
        Boolean isDone = this.mIsDone;

        // dirty bits: 0x1 showRequiredTxt, 0x2 isExpanded, 0x4 isDone, 0x10 everything
        Drawable background = null;
        Drawable doneDrawable = null;
        boolean done = false;
        boolean expanded = false;
        Drawable arrowDrawable = null;
        Drawable requiredBackground = null;

        // Mask 0x12 means isExpanded changed or a full rebind is pending. A null value unboxes to
        // false, which gives the down arrow and a collapsed layout.
        if ((dirtyFlags & 0x12L) != 0) {
            expanded = ViewDataBinding.safeUnbox(isExpanded);

            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= expanded
                        ? 0x100L
                        : 0x80L;
            }


            arrowDrawable = expanded
                    ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_down);
        }
        // Mask 0x15 catches showRequiredTxt, isDone or a full rebind, because the background
        // depends on both Booleans. isDone is therefore read here even when only showRequiredTxt
        // changed.
        if ((dirtyFlags & 0x15L) != 0) {
            done = ViewDataBinding.safeUnbox(isDone);

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= done
                        ? 0x40L
                        : 0x20L;
            }
            // Bit 0x200 means not done, which is the only case that reads showRequiredTxt below. A
            // done row skips that lookup because it is green regardless.
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= done
                        ? 0x400L
                        : 0x200L;
            }


            // The check icon is loaded only when isDone or a full rebind is pending and the row is
            // done. In every other case doneDrawable stays null.
            if ((dirtyFlags & 0x14L) != 0 && done) {
                doneDrawable = AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            boolean required = ViewDataBinding.safeUnbox(showRequiredTxt);

            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= required
                        ? 0x1000L
                        : 0x800L;
            }


            // Red when the required flag is true, plain rounded otherwise; null counts as false.
            requiredBackground = required
                    ? AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rounded10_red)
                    : AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rounded10);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Worked case: isDone null and showRequiredTxt true give done false, bit 0x200 and
            // required true, so the background is the red shape. Setting isDone true then yields
            // the green shape, and the required flag is ignored.
            background = done
                    ? AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_rounded10_green)
                    : requiredBackground;
        }
        if ((dirtyFlags & 0x12) != 0) {

            this.mBindingComponent.getBindingComponent().setExpanded(
                    this.layoutExpandable,
                    expanded);
            this.mBindingComponent.getBindingComponent().loadImage(
                    this.mboundView2,
                    arrowDrawable,
                    0.0F, 0.0F, 0, false, 0.0F, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView0.setBackground(background);
        }
        // Limited to 0x14, so a change of showRequiredTxt alone leaves the icon as it is. When the
        // row is not done, the null drawable clears any earlier check icon.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.titleTxt, doneDrawable);
        }
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setShowRequiredTxt(@Nullable Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which passes each mask above (0x12, 0x15 and 0x14) and so redraws
            // every part.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setIsDone(@Nullable Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 23, 26 and 60 match the numbers that setIsDone, setIsExpanded and setShowRequiredTxt
        // pass to notifyPropertyChanged. Other ids return false.
        switch (variableId) {
            case 23:
                setIsDone((Boolean) variable);
                return true;
            case 26:
                setIsExpanded((Boolean) variable);
                return true;
            case 60:
                setShowRequiredTxt((Boolean) variable);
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
