/*
 * Abstract data-binding holder for a search screen: a SearchView, a RecyclerView for results, a
 * no-result container and two text views, all stored unchanged by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseSearchBinding extends ViewDataBinding {

    public final ConstraintLayout noResultLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final MaterialTextView tv1;
    public final MaterialTextView tv2;

    /**
     * A subclass must pass the views in this parameter order; swapping two arguments of the same
     * type, such as tv1 and tv2, would still compile but bind the wrong views.
     */
    public BaseSearchBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, ConstraintLayout noResultLayout, RecyclerView recyclerView,
                                SearchView searchView, MaterialTextView tv1, MaterialTextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
this.noResultLayout = noResultLayout;
this.recyclerView = recyclerView;
this.searchView = searchView;
this.tv1 = tv1;
this.tv2 = tv2;
}
}
