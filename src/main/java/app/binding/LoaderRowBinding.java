/*
 * Maps the loader row into two slots and hands the progress bar to its base; its dirty word has
 * one bit, set by invalidateAll and cleared by executeBindings, so hasPendingBindings is true only
 * between those calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.makane.asianrest.R;

/**
 * Binds loader_row, the "loading more" row of a list: a frame around one progress bar. No
 * variables, so executeBindings only clears the dirty flag.
 */
public class LoaderRowBinding extends LoaderBinding {
    /**
     * Only the loader is found by id, at slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loader, 1);
    }

    private long mDirtyFlags = -1L;

    public LoaderRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is bound.
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // 0x1 is the only bit; invalidateAll assigns it rather than adding it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
