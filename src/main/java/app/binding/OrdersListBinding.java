/*
 * Abstract binding for the orders list screen. It holds the recycler view plus the bindings of the
 * included state and toolbar layouts, and keeps the noOrdersFound and title variables in
 * mNoOrdersFound and mTitle. Only setNoOrdersFound is declared here, and an implementation decides
 * how that value reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrdersListBinding extends ViewDataBinding {

    public Boolean mNoOrdersFound;
    public String mTitle;

    public OrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, StateLayoutBinding stateLayout, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbarLayout = toolbarLayout;
    }


    public final RecyclerView recyclerView;

    public final StateLayoutBinding stateLayout;

    public final ToolbarLayoutBinding toolbarLayout;

    public abstract void setNoOrdersFound(Boolean noOrdersFound);

}
