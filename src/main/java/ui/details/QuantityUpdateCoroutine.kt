package ui.details

import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun DetailsViewModel.getProductById(
        productId: Int?,
        ) {
    showLoading()
    // The page's productId wins over the product already held (the last one the shared flow
    // showed); with both null no request is made and neither branch runs.
    val repoResponse = (productId ?: product?.pk)?.let {
        productDataSource.getProductById(it)
    }
    when (repoResponse) {
        is RepoSuccessResponse -> {
            repoResponse.body

                    .run {
                        product = this.data
                        // Only a product without variants keeps its own id selected.
                        pk = if (product?.variants.isNullOrEmpty()) product?.pk else null
                        // The fresh product gets the current quantity before being published.
                        product?.userQuantity = quantity
                        _onUpdateQuantity.value = quantity
                        _onProduct.value = this.data
                        hideLoading()
                    }
        }
        is RepoErrorResponse -> {
            showError(repoResponse.error, true)
        }
        else -> hideLoading()
    }

}

/**
 * A quantity picked for the variant at position (the product itself when position is no
 * variant's index): that variant's pk is the one added to the cart, the quantity is kept (at
 * least 1) and the stock of what was picked decides out of stock.
 */
class QuantityUpdateCoroutine(
    private val viewModel: DetailsViewModel,
    private val quantity: Int?,
    private val position: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val variant = position?.let { viewModel.product?.variants?.getOrNull(it) }
        if (variant != null) viewModel.pk = variant.pk
        viewModel.quantity = quantity?.takeIf { it > 0 } ?: 1
        viewModel.product?.userQuantity = viewModel.quantity
        viewModel._onUpdateQuantity.value = viewModel.quantity
        viewModel.updateOutOfStock((variant ?: viewModel.product)?.quantity ?: 0)
    }
}
