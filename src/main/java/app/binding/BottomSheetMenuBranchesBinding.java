/*
 * Connects the branch picker sheet's views to a single headerLabel variable and writes it into the
 * header text. setHeaderLabel marks the label dirty and asks for a rebind. executeBindings then
 * takes and clears the flags and sets the text. The recycler is only passed to the base class;
 * nothing here fills it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds bottom_sheet_menu_branches, the branch picker sheet: a header showing headerLabel over the
 * branches list. Dirty bits: 0x1 headerLabel, 0x2 full rebind.
 */
public class BottomSheetMenuBranchesBinding extends BranchesBase {
    /**
     * The recycler is found by id and lands in slot 2 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.branchesRecycler, 2);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll leaves just the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetMenuBranchesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomSheetMenuBranchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.header.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeaderLabel(String headerLabel) {
        this.mHeaderLabel = headerLabel;
        // The bit is set under the same lock that executeBindings takes to read and clear the
        // flags, so no change is lost between passes.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x2, setHeaderLabel makes it 0x3, and one pass sets the
        // header and leaves 0.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.header, mHeaderLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    public boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            setHeaderLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to handle.
        return false;
    }
}
