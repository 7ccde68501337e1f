/*
 * Abstract data-binding holder for a list item layout whose only referenced view is one TextView,
 * which the constructor stores in name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNameItemBinding extends ViewDataBinding {

    public final TextView name;

    public BaseNameItemBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
