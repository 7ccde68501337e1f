package ui.details

import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

@Suppress("UNCHECKED_CAST")
internal suspend fun DetailsViewModel.getProductById(
        productId: Int?,
        ) {
    showLoading()
    // A loaded product's pk wins over productId; with both null no request is made and neither
    // branch runs.
    val repoResponse = (product?.pk ?: productId)?.let {
        productDataSource.getProductById(it)
    }
    when (repoResponse) {
        is RepoSuccessResponse -> {
            (repoResponse.body as GenericResponse<Product>)

                    .run {
                        product = this.data
                        // Only a product without variants keeps its own id selected.
                        setPk(if (product?.variants.isNullOrEmpty()) product?.pk else null)
                        // The fresh product gets the current quantity before being published.
                        product?.userQuantity = quantity
                        mutableQuantity.value = quantity
                        mutableProduct.value = this.data
                        hideLoading()
                    }
        }
        is RepoErrorResponse -> {
            showError(repoResponse.error, true)
        }
    }

}
