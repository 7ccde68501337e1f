/*
 * Abstract data-binding holder for a country list item; it exposes the single countryName text
 * view, which the concrete binding passes in after locating it in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountryItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView countryName;

    static {
        NONE = 0;
    }

    @SuppressWarnings("unused")
    public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryName = countryName;
    }

}
