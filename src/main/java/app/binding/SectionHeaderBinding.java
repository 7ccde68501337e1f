/*
 * Binds a section header for HeaderRecyclerBinding: a text view shows the title, and a recycler
 * view is only handed to the base class. setTitle stores the string, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the title to the header text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionHeaderBinding extends HeaderRecyclerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the recycler, at slot 2, is found by id. Slot 1 holds the header text and slot 0
        // the root, three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slot 2 goes to the recycler and slot 1 to the header text, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        // Root
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Text and style attributes
        txtHeader.setTag(null);


        // add this layout to be tagged
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with bit 0x2, so the header text is set, even to a null title,
        // before setTitle is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask together under the lock; a setTitle arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title
                = mTitle;

        // Bit 0x1 is title and 0x2 is invalidateAll. A null title is passed on to
        // TextViewBindingAdapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtHeader, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setTitle(
            String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 65 is the id that setVariable maps back to setTitle.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-String value for id 65 throws ClassCastException; any other id returns false.
        if (65 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title is a plain String rather than an observable, so no field change ever causes a
        // rebind.
        return false;
    }
}
