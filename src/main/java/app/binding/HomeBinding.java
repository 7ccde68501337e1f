/*
 * Binds the home layout: a root constraint layout holding an included full-screen progress layout
 * and a bottom navigation view. It has no variables, so its only work is forwarding invalidate,
 * pending checks and execute to the included progress binding. A single dirty bit records a
 * requested rebind until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makane.asianrest.R;

public class HomeBinding extends BaseHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        // Three slots: root 0, the progress include at 1 inside the root, and the bottom
        // navigation at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"full_screen_progress"},
                new int[]{1},
                new int[]{R.layout.full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottomNavigation, 2);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as drawerLayout, and its mapping tag is cleared below like
        // those of other bound views.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (FullScreenProgressBinding) bindings[1],
                (BottomNavigationView) bindings[2]);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces this with 0x2.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutProgress);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here reads a bound value, so clearing the flag and letting the progress
            // include flush is the whole pass.
            this.mDirtyFlags = 0L;
        }
        this.layoutProgress.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is checked before the include is asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (layoutProgress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses.
            this.mDirtyFlags = 0x2L;
        }
        this.layoutProgress.invalidateAll();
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
