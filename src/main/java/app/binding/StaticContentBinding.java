/*
 * Binding for the static content page. It extends ViewDataBinding directly, so it declares its own
 * view fields. The constructor fills a three-slot array: the root, the web view and the
 * state_layout include. It keeps the web view and the included binding in final fields, registers
 * the include as its child and tags the root. Unlike the start screen binding, executeBindings,
 * hasPendingBindings and invalidateAll only touch this binding's own flag and never call into
 * layoutState.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

/**
 * Binds fragmet_home_content_standard, the standard store's static content page: one web view
 * under the root and the state layout include. No variables.
 */
public class StaticContentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        sViewsWithIds.put(R.id.webview, 1);
        // The include sits under root slot 0 and its binding lands in slot 2, after the web view
        // in slot 1. This matches the size of 3 given to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(0, new String[]{"state_layout"}, new int[]{2}, new int[]{R.layout.state_layout});
    }

    public final WebView webview;
    public final StateLayoutBinding layoutState;
    /**
     * Starts at -1, with all bits dirty until the first executeBindings. invalidateAll later sets
     * only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public StaticContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StaticContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webview = (WebView) bindings[1];
        this.layoutState = (StateLayoutBinding) bindings[2];
        setContainedBinding(this.layoutState);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates fragmet_home_content_standard. Passing attachToParent as true adds the root to
     * parent at once; false leaves that to the caller, such as a fragment returning the root from
     * onCreateView.
     */
    public static StaticContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragmet_home_content_standard, parent, attachToParent);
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
            mDirtyFlags = 0x1L;
        }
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
