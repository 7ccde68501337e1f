/*
 * Binding shared by two layouts that hold the same views and declare no variables. The constructor
 * fills a six-slot array from sViewsWithIds and from the state_layout include in sIncludes. It
 * passes the views to SplashBinding and registers the included binding as its child. Every state
 * call also reaches the include after handling its own flag: invalidateAll invalidates it,
 * executeBindings flushes it, and hasPendingBindings asks it when this binding itself is clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds the start screen (activity_start) and the splash fragment (fragment_splash), which hold the
 * same views: logo, app name, hint, progress and the included state layout. No variables; bit 0x2
 * is the full rebind, bit 0x1 the state layout include.
 */
public class StartActivityBinding extends SplashBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off slot 0, the root, and its binding goes into slot 1. Its inner
        // views therefore belong to StateLayoutBinding and are not listed in sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"state_layout"}, new int[]{1},
                new int[]{R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appNameTV, 2);
        sViewsWithIds.put(R.id.hintTV, 3);
        sViewsWithIds.put(R.id.logoIV, 4);
        sViewsWithIds.put(R.id.progressSplash, 5);
    }

    private long mDirtyFlags = -1L;

    public StartActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (StateLayoutBinding) bindings[1], (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Makes layoutState a child of this binding, so rebind requests from the include are
        // routed through this parent.
        setContainedBinding(this.layoutState);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates activity_start with no parent and unattached. The caller must attach the returned
     * root itself, for example as an activity's content view.
     */
    public static StartActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the include in the same pass, so a state layout change shows up together with
        // this binding's pass.
        layoutState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is clear, but pending work in the include still counts. A dirty
        // state layout therefore keeps this binding reporting pending.
        return layoutState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation also invalidates the include, so the next pass refreshes the state
        // layout as well.
        layoutState.invalidateAll();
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
