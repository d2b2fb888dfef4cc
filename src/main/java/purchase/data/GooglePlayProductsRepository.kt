/*
 * Fetches billing product details from the remote source, caches them locally and turns remote
 * responses into repository results through the mapper. getProductsForProductIds is the core path:
 * fetch, cache the raw details on success, build a sorting strategy from the first three ids, map
 * the response, then save the mapped products only if mapping succeeded. The discounted-pair
 * method runs that path twice, once for base ids and once for discounted ids, and lets the mapper
 * combine both outcomes. Single-product loading never touches the local source, while
 * getProductDetails reads only from it.
 */
package purchase.data

import app.flow.Logger
import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import local.ProductsLocalDataSource
import mapping.RemoteResultMapper
import remote.RemoteProductsDataSource
import remote.RemoteProductsResponse

class GooglePlayProductsRepository(
    private val remoteDataSource: RemoteProductsDataSource,
    private val localDataSource: ProductsLocalDataSource,
    private val remoteDataSourceResultToRepositoryResultMapper: RemoteResultMapper,
) : ProductsRepository {

    suspend fun loadProduct(productId: String): ProductsRepository.ProductResult {
        return reloadProduct(productId)
    }

    fun getProductDetails(productId: String): ProductDetails? {
        return localDataSource.getProductDetails(productId)
    }

    /**
     * Always goes to the remote source with a one-element id list and neither caches nor saves the
     * outcome.
     */
    private suspend fun reloadProduct(productId: String): ProductsRepository.ProductResult {
        val remoteResponse = remoteDataSource.fetchProducts(listOf(productId))

        return remoteDataSourceResultToRepositoryResultMapper.toProductResult(remoteResponse)
    }

    override suspend fun getBaseAndDiscountedProductsForProductIds(
        productPairs: List<ProductPair>
    ): ProductsRepository.DiscountedProductPairSetResult {

        val baseProductIds = productPairs.map { it.baseProductId }

        // Because map is inline, this return leaves the whole method, so one pair without a
        // discounted id yields PRODUCTS_CORRUPT before any fetch happens.
        val discountedProductIds = productPairs.map { productPair ->

            productPair.discountedProductId ?: return ProductsRepository.DiscountedProductPairSetResult.Error(
                BillingErrorType.PRODUCTS_CORRUPT
            )
        }

        // The two fetches run one after the other, and the mapper receives both results even when
        // one has failed.
        val baseProductSetResult = getProductsForProductIds(baseProductIds)
        val discountedProductSetResult = getProductsForProductIds(discountedProductIds)

        return remoteDataSourceResultToRepositoryResultMapper.toDiscountedProductPairSetResult(
            baseProductSetResult,
            discountedProductSetResult
        )
    }

    override suspend fun getProductsForProductIds(productIds: List<String>): ProductsRepository.ProductSetResult {
        val remoteResponse = remoteDataSource.fetchProducts(productIds)

        when (remoteResponse) {

            is RemoteProductsResponse.Success -> {

                // Raw ProductDetails are cached here, which is what lets getProductDetails answer
                // later without a network call.
                localDataSource.cacheProductDetails(remoteResponse.productDetails)
            }

            is RemoteProductsResponse.Failure -> Logger.log()
        }

        // Needs at least three ids, since indexes 0, 1 and 2 are read whether the fetch succeeded
        // or failed; a shorter list throws IndexOutOfBoundsException.
        val sortingStrategy = ProductSet.SortingStrategy(productIds[0], productIds[1], productIds[2])
        val result = remoteDataSourceResultToRepositoryResultMapper.toProductSetResult(remoteResponse, sortingStrategy)

        if (result is ProductsRepository.ProductSetResult.Success) {
            localDataSource.saveProducts(result.products)
        }

        return result
    }

}
