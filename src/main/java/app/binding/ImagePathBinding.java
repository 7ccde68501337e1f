/*
 * Abstract binding for a layout with a single String variable, path, stored in mPath; the
 * implementation of setPath decides how the value reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePathBinding extends ViewDataBinding {

    public String mPath;

    @SuppressWarnings("unused")
    public ImagePathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPath(String path);

}
