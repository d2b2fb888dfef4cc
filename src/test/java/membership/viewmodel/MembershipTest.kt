package membership.viewmodel

import android.os.Looper
import app.di.models2.PaymentSubscriptionStatusStore
import app.paymentstatus.PaymentSubscriptionStatusMapper
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.status.data.PaymentSubscriptionStatusRemoteDataSource
import payment.status.data2.PaymentSubscriptionStatusRepositoryImpl
import personality.StandInRetrofit
import java.time.Duration

/**
 * Job 114: my membership shows the store subscription from the server and sends the member to
 * the store to manage it.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun storeSubscriptionIsShownAndManagedInTheStore() {
        standIn.backend.store.member("M000001")!!.attributes["subscriptionType"] = JsonPrimitive("ANDROID_SUBSCRIPTION")
        val repository = PaymentSubscriptionStatusRepositoryImpl(
            PaymentSubscriptionStatusStore(),
            PaymentSubscriptionStatusRemoteDataSource(
                PaymentSubscriptionStatusMapper(),
                standIn.retrofit.create(PaymentSubscriptionsApi::class.java)
            )
        )
        // The user bootstrap loads the status at start; the screen reads what was loaded.
        runBlocking { LoadPaymentSubscriptionStatusUseCaseImpl(repository)() }
        val viewModel = MembershipViewModelFactory(
            GetPaymentSubscriptionStatusUseCaseImpl(repository),
            object : IsFeatureEnabledUseCase {
                override suspend fun invoke(toggle: de.bravivan.contract.featuretoggle.domain.model.Toggle) = true
            },
            object : IsSubscriptionCancellationAvailableUseCase {
                override suspend fun invoke(shouldUseGeoLocation: Boolean) = false
            },
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            }
        ).create(MembershipViewModel::class.java)

        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        var content: MembershipUiState? = null
        repeat(300) {
            if (content == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // The default status may show first; the loaded one follows.
                content = (viewModel.uiState.value as? MembershipUiState.Content)
                    ?.takeIf { it.subscriptionUiState != SubscriptionUiState.NoSubscriptionMembership }
                if (content == null) Thread.sleep(20)
            }
        }
        assertEquals(
            MembershipUiState.Content(SubscriptionUiState.SubscriptionMembership(false), OverlayUiState.NoOverlay),
            content
        )

        viewModel.onUiEvent(MembershipUiEvent.OpenManageSubscription)
        collecting.cancel()
        assertEquals(MembershipNavigationEvent.OpenSubscriptionInStore, runBlocking { viewModel.navigationEvents.first() })
    }
}
