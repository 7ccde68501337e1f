/*
 * Routes one LiveData stream into the order history fragment, chosen by type. Type 0 hands a list
 * of items to the fragment's adapter, and any other type passes a Boolean loading state.
 */
package orderhistory;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

import java.util.List;

public final class OrdersHistoryObserver implements Observer {
    private final OrdersHistoryFragment fragment;
    private final int type;

    public OrdersHistoryObserver(OrdersHistoryFragment fragment,int type) {
        this.fragment = fragment;
        this.type = type;
    }
    @Override
    public final void onChanged(Object t) {
        if(type == 0){
            // A type 0 observer on a stream that isn't a list fails here with ClassCastException.
            List items = (List) t;
            fragment.getAdapter().addItems(items);
        }else{
            OrdersHistoryFragment.updateLoadingState(fragment, (Boolean) t);
        }

    }
}
