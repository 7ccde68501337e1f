/*
 * Binds a page-name row: a root constraint layout, a divider view, and a text view showing the
 * bound page name. setPageName, or setVariable with id 39, stores the name, sets bit 1 and
 * requests a rebind. executeBindings then copies the stored name into the text view. A full
 * invalidate uses bit 2, and either bit triggers the text update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PageBinding extends PageNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Only the divider needs an id entry; the text view at slot 1 is mapped without one.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public PageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag on the text view, which is the view bound to an expression.
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String pageNameString = this.mPageName;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 2, so the
        // text is set from the stored name even if setPageName was never called.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.text, pageNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh and differs from the setter's bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPageName(String pageName) {
        this.mPageName = pageName;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 0x27 is 39, the same id that setVariable accepts.
        this.notifyPropertyChanged(0x27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 39 is accepted; a non-String value throws ClassCastException at the cast.
        if (39 == variableId) {
            setPageName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
