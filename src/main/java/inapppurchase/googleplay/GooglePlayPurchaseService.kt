/*
 * Turns Google Play billing updates into per-purchase outcomes. A billing callback or a direct
 * call supplies purchases, which are filtered to purchased or pending ones and handled one at a
 * time from a queue. For each purchase the product is looked up. Unacknowledged purchases are
 * posted to the backend, then tracked, acknowledged and, for consumables, consumed; already
 * acknowledged consumables are only consumed. Each outcome is stored in a result map and pushed to
 * the registered listeners, the service's shared mutable state, and purchases are reloaded once
 * the queue is empty.
 */
package inapppurchase.googleplay

import app.billing.di.GooglePlayBillingClient
import app.payment.purchase.ConsumePurchaseUseCase
import app.payment.purchase.LoadPurchasesUseCase
import app.payment.purchase.PostSubscriptionPurchaseUseCase
import app.paywall.pricemapping.ProductPriceMapper
import app.purchase.GooglePurchaseMapper
import app.purchase.PurchaseDataMapper
import purchase.data.GooglePlayProductsRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult as GoogleBillingResult
import com.android.billingclient.api.Purchase as GooglePurchase
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import de.bravivan.payment.inapppurchase.purchase.domain.model.tracking.SuccessFullInAppPurchaseEvent
import java.util.ArrayDeque
import java.util.Queue

internal class GooglePlayPurchaseService(
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val googlePlayProductsRepository: GooglePlayProductsRepository,
    private val purchaseDomainModelToPurchaseDataMapper: PurchaseDataMapper,
    private val purchaseGooglePlayModelToDomainModelMapper: GooglePurchaseMapper,
    private val productToTrackingParameterMapper: ProductPriceMapper,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
    private val loadPurchases: LoadPurchasesUseCase,
    private val postGooglePlayConsumablePurchase: ConsumePurchaseUseCase,
    private val postGooglePlaySubscriptionPurchase: PostSubscriptionPurchaseUseCase,
    private val trackEvent: TrackEventUseCase,
) : PurchaseService {

    /**
     * Receives every result passed to notifyPurchaseProcessed; as a set, registering an equal
     * listener twice keeps a single entry.
     */
    override val purchaseProcessedListeners: MutableSet<PurchaseProcessedListener> = mutableSetOf()

    override suspend fun onPurchasesForSingleSkuUpdated(
        billingResult: GoogleBillingResult,
        purchases: List<GooglePurchase>
    ) {
        IapLogger.logDebug("Purchases updated. Billing result: ${IapLogger.getBillingResponseCodeMsg(billingResult.responseCode)}\nPurchases: $purchases")

        // Only an OK response code leads to processing. Any other code becomes one mapped error
        // for listeners, and the purchase list is ignored. Unit gives both branches the same type,
        // since the map returned by processPurchases is discarded here.
        return if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(purchases.map { purchaseGooglePlayModelToDomainModelMapper.toPurchase(it) })
            Unit
        } else {
            notifyPurchaseProcessed(PurchaseServiceResult.Error(billingResponseCodeToBillingErrorTypeMapper.map(billingResult.responseCode)))
        }
    }

    override suspend fun processPurchases(purchaseModels: List<Purchase>): Map<Purchase, PurchaseServiceResult> {
        // If no purchase passes the filter, an empty map is returned and loadPurchases is never
        // called.
        val purchases = processPurchasedModels(purchaseModels)
        return if (purchases.isNotEmpty()) {
            processPurchasesRecursively(ArrayDeque(purchases), mutableMapOf())
        } else {
            emptyMap()
        }
    }

    override fun addPurchasesProcessedListener(listener: PurchaseProcessedListener) {
        purchaseProcessedListeners += listener
    }

    override fun removePurchasesProcessedListener(listener: PurchaseProcessedListener) {
        purchaseProcessedListeners -= listener
    }

    /**
     * Takes one purchase per call and recurses with the same queue and map, so call depth grows
     * with the number of purchases while the map collects results across calls.
     */
    private suspend fun processPurchasesRecursively(
        purchases: Queue<Purchase>,
        purchaseServiceResult: MutableMap<Purchase, PurchaseServiceResult>
    ): Map<Purchase, PurchaseServiceResult> =
        if (purchases.isEmpty()) {
            // Runs once, after the last queued purchase, so the reload follows all acknowledge and
            // consume calls made above.
            loadPurchases.loadPurchases()

            purchaseServiceResult
        } else {
            val purchase = purchases.poll()

            IapLogger.logDebug("Purchase ${purchase.purchaseToken} updated. Acknowledged: ${purchase.isAcknowledged}")

            // A missing product yields the repository's error type; a found product decides the
            // handling through handlePurchaseUpdate.
            val result = when (val productResult = googlePlayProductsRepository.loadProduct(purchase.productId)) {
                is ProductsRepository.ProductResult.Error -> createPurchaseNotFoundError(productResult, purchase)
                is ProductsRepository.ProductResult.Success -> handlePurchaseUpdate(productResult, purchase)
            }
            // A null result, which handlePurchaseUpdate gives for an acknowledged non-consumable
            // product, leaves no map entry and sends no notification. Equal purchases share one
            // key, so a later result replaces an earlier one.
            result?.let { purchaseServiceResult[purchase] = it }
            result?.let { notifyPurchaseProcessed(it) }

            processPurchasesRecursively(purchases, purchaseServiceResult)
        }

    private suspend fun handlePurchaseUpdate(
        productResult: ProductsRepository.ProductResult.Success,
        purchase: Purchase,
    ) = when {
        // Pending is checked first, so a pending purchase is never sent to the backend even when
        // it is unacknowledged.
        purchase.isPending -> {
            IapLogger.logDebug("Purchase ${purchase.purchaseToken} is pending...")
            PurchaseServiceResult.Error(BillingErrorType.PURCHASE_IS_PENDING)
        }
        !purchase.isAcknowledged -> {
            IapLogger.logDebug("Purchase ${purchase.purchaseToken} is not acknowledged...")
            sendPurchaseToBackend(productResult.product, purchase)
        }
        // The Success is returned without inspecting anything from the consume attempt.
        purchase.isAcknowledged && productResult.product is Product.Consumable -> {
            IapLogger.logDebug("Purchase ${purchase.purchaseToken} is acknowledged... Trying to consume.")
            consumePurchase(productResult.product, purchase)
            PurchaseServiceResult.Success(productResult.product)
        }
        else -> null
    }

    /**
     * For example, from three purchases where one is neither purchased nor pending, two remain.
     */
    private fun processPurchasedModels(purchaseModels: List<Purchase>) =
        purchaseModels.filter { it.isPurchasedOrPending }

    private suspend fun sendPurchaseToBackend(product: Product, purchase: Purchase): PurchaseServiceResult {
        IapLogger.logDebug("Sending purchase with token ${purchase.purchaseToken} to backend...")

        // The product type picks the endpoint; only the consumable mapping also receives the
        // product.
        val purchaseSentResult = when (product) {
            is Product.Subscription -> postGooglePlaySubscriptionPurchase
                .postSubscription(purchaseDomainModelToPurchaseDataMapper.toSubscription(purchase))
            is Product.Consumable -> postGooglePlayConsumablePurchase
                .consume(purchaseDomainModelToPurchaseDataMapper.toConsumable(purchase, product))
        }

        // Any Result.Error becomes API_ERROR, dropping the specific cause, and no tracking,
        // acknowledge or consume is attempted for this purchase here.
        return if (purchaseSentResult is Result.Error) {
            PurchaseServiceResult.Error(BillingErrorType.API_ERROR)
        } else {
            // These steps run only after the backend accepted the purchase: tracking first, then
            // the awaited acknowledgement, a listener notification, and last the consume attempt.
            PurchaseServiceResult.Success(product).also {
                trackPurchaseSuccess(product)
                acknowledgePurchase(purchase)
                notifyPurchaseProcessed(it)
                consumePurchase(product, purchase)
            }
        }
    }

    private fun trackPurchaseSuccess(product: Product) {
        // The product's price data becomes the tracking parameter, sent with the order event id
        // from adjustEventIdProvider.
        val trackingParameter = productToTrackingParameterMapper.map(product)
        trackEvent(
            SuccessFullInAppPurchaseEvent(
                adjustEventIdProvider.orderEventId,
                trackingParameter,
            )
        )
    }

    private suspend fun acknowledgePurchase(purchase: Purchase) {
        googlePlayBillingClient.tryToAcknowledgePurchase(purchase.purchaseToken)
    }

    /**
     * Subscriptions pass through without a consume call.
     */
    private fun consumePurchase(product: Product, purchase: Purchase) {
        if (product is Product.Consumable) {
            googlePlayBillingClient.tryToConsumePurchase(purchase.purchaseToken)
        }
    }

    private fun notifyPurchaseProcessed(purchaseServiceResult: PurchaseServiceResult) {
        purchaseProcessedListeners.forEach { it.onPurchaseProcessed(purchaseServiceResult) }
    }

    /**
     * Notifies listeners as a side effect, before the caller stores the error in the result map.
     */
    private fun createPurchaseNotFoundError(
        result: ProductsRepository.ProductResult.Error,
        purchase: Purchase,
    ) = PurchaseServiceResult.Error(result.errorType).also {
        notifyPurchaseProcessed(it)
        IapLogger.logDebug("Purchased product could not be found: ${purchase.productId}")
    }
}
