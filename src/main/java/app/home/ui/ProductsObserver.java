/*
 * Feeds paged product results and loading or empty flags from LiveData into HomeProductsFragment,
 * choosing the reaction by the int given at construction.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.product.models.ListProducts;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.remote.GenericResponse;

import java.util.List;

public final class ProductsObserver implements Observer {
    // Selects which observed value this observer handles
    public final int type;
    public final HomeProductsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    GenericResponse response = (GenericResponse) o;
                    // The data is cast to ListProducts; the product list inside may be null, in
                    // which case nothing is added.
                    List<Product> products = ((ListProducts) response.getData()).getProducts();
                    if (products != null) {
                        // Unlike the collections observer, nothing clears the adapter before
                        // adding these items.
                        fragment.getProductsAdapter().addItems(products);
                    }
                    // hasMore is true only when the response carries a next value. A last page
                    // with next null turns it off, and this runs even when the product list was
                    // null.
                    fragment.getProductsAdapter().setHasMore(((ListProducts) response.getData()).getNext() != null);
                    return;
                }
            case 1:
                HomeProductsFragment.onLoadingChanged(fragment, (Boolean) o);
                return;
            // Every type other than 0 and 1 is read as the empty-state flag.
            default:
                HomeProductsFragment.onEmptyStateChanged(fragment, (Boolean) o);
                return;
        }
    }

    public ProductsObserver(HomeProductsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
