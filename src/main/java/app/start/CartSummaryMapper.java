/*
 * Maps a cart response to a LiveData holding a has-items flag, a price label and an item count,
 * for use with switchMap.
 */
package app.start;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.storefrontapp.data.basket.models.CartResponse;

public final class CartSummaryMapper<I, O> implements Function {
	@Override
	public final Object apply(Object value) {
		CartResponse cartResponse = (CartResponse) value;
		Integer cartCount = cartResponse != null ? cartResponse.getCartCount() : null;
		// Only a positive count gives true, and a null, zero or negative count gives false.
		boolean hasItems = cartCount != null && cartCount.intValue() > 0;
		String currency = cartResponse != null ? cartResponse.getCurrency() : null;
		if (currency == null) {
			currency = "";
		}
		// a missing total is shown as 0
		Number totalPrice = cartResponse != null ? cartResponse.getTotalPrice() : null;
		if (totalPrice == null) {
			totalPrice = 0;
		}
		Integer itemCount = cartResponse != null ? cartResponse.getItemCount() : null;
		// Example: a total of 12.5 with currency "USD" gives "12.5 USD", and a null response gives
		// (false, "0 ", 0).
		return new MutableLiveData(new kotlin.Triple(Boolean.valueOf(hasItems), String.valueOf(totalPrice) + ' ' + currency, Integer.valueOf(itemCount != null ? itemCount.intValue() : 0)));
	}
}
