/*
 * Abstract base for the page-name row binding. It exposes the divider and text views and a public
 * page-name field that the subclass's setter fills.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PageNameBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialTextView text;

    public String mPageName;

    public PageNameBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.text = text;
    }

    public abstract void setPageName(String pageName);
}
