/*
 * Base binding for the loader row layout that exposes its content-loading progress bar. inflate
 * goes through DataBindingUtil, which returns the binding for that layout.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Common loader view binding.
 */
public abstract class LoaderBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar loader;

    public LoaderBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar loader) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
    }

    public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from this generic call, so a layout whose binding is not a
        // LoaderBinding throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.loader_row, parent, attachToParent);
    }
}
