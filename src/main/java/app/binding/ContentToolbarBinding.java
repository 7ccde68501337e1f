/*
 * Abstract binding that pairs a content text view with a nested toolbar binding. A subclass
 * constructor supplies both once and keeps them in final fields. It declares no bindable variables
 * of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentToolbarBinding extends ViewDataBinding  {
    public static final int DEFAULT_FLAG;
    public final MaterialTextView content;
    public final ToolbarLayoutBinding toolbarLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    public ContentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView content
            , ToolbarLayoutBinding toolbarLayout
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbarLayout = toolbarLayout;
    }
}
