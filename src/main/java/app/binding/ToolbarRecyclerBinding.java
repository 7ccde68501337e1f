/*
 * An abstract base binding for a layout that pairs a RecyclerView with an included toolbar
 * binding. PartnersListBinding extends it. Its static inflate delegates to DataBindingUtil with
 * the partners fragment layout, so it returns whatever binding the library maps to that layout.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public String mPath;

    public final RecyclerView recycler;

    public final ToolbarLayoutBinding toolbarLayout;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbarLayout = toolbarLayout;
    }

    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is assigned to this abstract type, so the binding mapped to this
        // layout must be a subclass of it or the call fails at run time.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_partners, parent, attachToParent);
    }
}
