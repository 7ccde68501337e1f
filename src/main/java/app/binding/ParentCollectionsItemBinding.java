/*
 * Maps a parent collection row into seven slots and binds two of its views from variables: the
 * expandable layout's state and the title text. The setters for expansion and name set their own
 * bit, notify and request a rebind, and executeBindings applies only the parts whose bit or the
 * full bit is set, reading neither the child-presence value nor any other field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds parent_collections_item_view, a parent collection in the side menu: its name, and its
 * child collections list inside a layout that is expanded while isExpanded is true. hasChilds is
 * stored only. Dirty bits: 0x1 isExpanded, 0x2 collectionName, 0x4 full rebind.
 */
public class ParentCollectionsItemBinding extends CollectionItemBase {
    /**
     * Views found by id fill slots 3 to 6; titleTxt at 1 and layoutExpandable at 2 come from their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parentConstraintLayout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.divider1, 6);
    }

    private long mDirtyFlags = -1L;

    public ParentCollectionsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ParentCollectionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[6], (ExpandableLayout) bindings[2],
                (ConstraintLayout) bindings[3], (RecyclerView) bindings[5], (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The two bound views lose the tags that marked them for mapBindings.
        this.titleTxt.setTag(null);
        this.layoutExpandable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setHasChilds(Boolean hasChilds) {
        // Sets no bit and requests no rebind, and executeBindings does not read this value.
        this.mHasChilds = hasChilds;
    }

    @Override
    public void setCollectionName(String collectionName) {
        this.mCollectionName = collectionName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setIsExpanded(true) sets 0x1, and 0x1 & 0x5 is nonzero, so the layout expands;
        // the title check, 0x1 & 0x6, is 0 and is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null isExpanded unboxes to false and collapses the layout.
            this.layoutExpandable.setExpanded(safeUnbox(mIsExpanded));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTxt, mCollectionName);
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
            // The full bit 0x4 passes both masks, so the first pass sets expansion and title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6, 14 and 26 map to the three setters; any other id is refused with false.
        if (6 == variableId) {
            setCollectionName((String) variable);
        } else if (14 == variableId) {
            setHasChilds((Boolean) variable);
        } else if (26 == variableId) {
            setIsExpanded((Boolean) variable);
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
