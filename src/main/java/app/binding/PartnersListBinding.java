/*
 * Binds the partners list screen: a ConstraintLayout root holding an included toolbar layout and a
 * RecyclerView. The static tables tell mapBindings to put the root in slot 0, the included toolbar
 * binding in slot 1 and the recycler in slot 2, three slots in all. The only data it sets is the
 * toolbar title, read from a string resource. Every pass also forwards to the toolbar binding, and
 * the pending state counts both this binding's flag and the toolbar's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makane.asianrest.R;

public class PartnersListBinding extends ToolbarRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included toolbar, 2 the recycler. The include is
        // declared on slot 0 because it is a direct child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1},
            new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler carries no binding tag, so it is found by ID and stored in slot 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private PartnersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2],
            (ToolbarLayoutBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Done before invalidateAll below, which also calls toolbarLayout.invalidateAll.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public PartnersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter running during the pass
            // then marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x4, so the title is set on the first pass and again only after invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarLayout
                .setTitle(
                    getRoot().getResources().getString(R.string.our_partners)
                );
        }
        // Runs on every pass, even without the 0x4 bit, so the toolbar applies its own pending
        // changes, including a title set just above.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated along with this binding, so one requested rebind refreshes
        // both.
        toolbarLayout.invalidateAll();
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
