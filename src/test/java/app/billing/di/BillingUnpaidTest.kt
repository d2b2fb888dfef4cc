package app.billing.di

import androidx.test.core.app.ApplicationProvider
import app.dispatch.PaletteProvider
import app.usecase.BillingFlowCreator
import app.usecase.BillingParamsCreator
import app.data.CrashLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 105 and 109: Play Billing runs as served; under Robolectric it finds no store, so the
 * purchase query and the product query answer with an error and nothing counts as bought.
 */
@RunWith(RobolectricTestRunner::class)
class BillingUnpaidTest {

    private val dispatchers = object : PaletteProvider {
        override fun getPrimary() = Dispatchers.Unconfined
        override fun getSecondary() = Dispatchers.Unconfined
        override fun getAccent() = Dispatchers.Unconfined
        override fun getBackground() = Dispatchers.Unconfined
    }

    private val client = GooglePlayBillingClient(
        BillingFlowCreator(BillingFlowParams.newBuilder(), BillingFlowParams.ProductDetailsParams.newBuilder(), object : GetUserChiffreUseCase {
            override fun invoke() = "M000001"
        }),
        CoroutineScope(Dispatchers.Unconfined),
        BillingParamsCreator(object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = Unit
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }, QueryProductDetailsParams.newBuilder(), QueryProductDetailsParams.Product.newBuilder()),
        dispatchers,
        BillingClient.newBuilder(ApplicationProvider.getApplicationContext()),
    )

    @Test
    fun withoutAStoreNothingIsBought() = runBlocking {
        val purchases = client.queryPurchases()

        assertTrue(purchases is GooglePlayBillingClient.PurchaseQueryResult.Error)
    }

    @Test
    fun withoutAStoreNoProductIsOffered() = runBlocking {
        val products = client.queryProducts(listOf("premium_1m"))

        assertTrue(products is GooglePlayBillingClient.ProductQueryResult.Error)
    }
}
