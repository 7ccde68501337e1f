/*
 * Holds the data sources for the cart status screen and exposes three streams: single-shot events
 * for a branch change and a return to home, and a cart summary built from the basket's cart data.
 * Each time the cart data emits, switchMap runs CartSummaryMapper to turn the response into a
 * has-items flag, a price label and an item count. Static accessors take the view model as an
 * argument and return its private members. This gives outside code the data sources and the
 * writable events, while the instance getters hand out only LiveData views.
 */
package app.start;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.elnevik.storefrontapp.data.basket.BasketDataSource;
import com.elnevik.storefrontapp.data.common.CommonDataSource;
import app.livedata.SingleLiveEvent;
import app.store.StoreDataSource;
import app.ui.AppContextWrapper;
import app.ui.BaseViewModel;

import com.elnevik.storefrontapp.data.store.models.LayoutStyle;

import kotlin.Triple;

public final class CartStatusViewModel extends BaseViewModel {
	private final BasketDataSource basketDataSource;
	private final CommonDataSource commonDataSource;
	/**
	 * The writable event stays private, and onChangeBranch is the same object typed as LiveData,
	 * so observers reached through the getter cannot post to it.
	 */
	private final SingleLiveEvent<Boolean> _onChangeBranch = new SingleLiveEvent<>();
	private final LiveData<Boolean> onChangeBranch;
	private final SingleLiveEvent<LayoutStyle> _onBackToHome = new SingleLiveEvent<>();
	private final LiveData<LayoutStyle> onBackToHome;
	private final LiveData<Triple<Boolean, String, Integer>> onCartUpdate;
	private final StoreDataSource storeDataSource;

	public CartStatusViewModel(AppContextWrapper ctx, StoreDataSource storeDataSource, BasketDataSource basketDataSource, CommonDataSource commonDataSource) {
		super(ctx);
		this.storeDataSource = storeDataSource;
		this.basketDataSource = basketDataSource;
		this.commonDataSource = commonDataSource;
		this.onChangeBranch = this._onChangeBranch;
		this.onBackToHome = this._onBackToHome;
		// switchMap drops the previously mapped LiveData on each new cart emission, so only the
		// summary of the latest response reaches observers.
		this.onCartUpdate = Transformations.switchMap(basketDataSource.getCartData(), new CartSummaryMapper<>());
	}

	public static final StoreDataSource getStoreDataSource(CartStatusViewModel viewModel) {
		return viewModel.storeDataSource;
	}

	public static final SingleLiveEvent<LayoutStyle> getBackToHomeEvent(CartStatusViewModel viewModel) {
		return viewModel._onBackToHome;
	}

	public static final SingleLiveEvent<Boolean> getChangeBranchEvent(CartStatusViewModel viewModel) {
		return viewModel._onChangeBranch;
	}

	public static final BasketDataSource getBasketDataSource(CartStatusViewModel viewModel) {
		return viewModel.basketDataSource;
	}

	public static final CommonDataSource getCommonDataSource(CartStatusViewModel viewModel) {
		return viewModel.commonDataSource;
	}

	public final LiveData<LayoutStyle> getOnBackToHome() {
		return this.onBackToHome;
	}

	public final LiveData<Triple<Boolean, String, Integer>> getOnCartUpdate() {
		return this.onCartUpdate;
	}

	public final LiveData<Boolean> getOnChangeBranch() {
		return this.onChangeBranch;
	}
}
