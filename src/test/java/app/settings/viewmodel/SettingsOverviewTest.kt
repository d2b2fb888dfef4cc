package app.settings.viewmodel

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.legaldocument.LegalDocumentOpener
import app.logout.LogoutRepositoryImpl
import app.logout.di.ConfigSource
import app.paymentstatus.PaymentSubscriptionStatusMapper
import auth.loginguard.LoginLauncher
import browser.WebBrowserIntentFactory
import browser.WebBrowserLauncher
import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.logout.data.remote.api.LogoutApi
import de.bravivan.logout.domain.usecase.LogoutUseCaseImpl
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository
import de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl
import de.bravivan.settings.overview.domain.tracking.SettingsMenuHelpClickTrackingEvent
import de.bravivan.settings.overview.view.model.MembershipUiState
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import logoutservice.LogoutServiceImpl
import navigation.DirectionsFactoryImpl
import navigation.NavigationEvent2.NavigationAction
import network.result.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import payment.status.data.PaymentSubscriptionStatusRemoteDataSource
import personality.StandInRetrofit
import settingsnavigation.SettingsNavigatorImpl

/**
 * Job 115 (settings overview with the membership entry and help) and job 6 (log out from the
 * settings overview), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOverviewTest {

    private val standIn = StandInRetrofit("M000001")
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tracked = mutableListOf<TrackingEvent>()

    @After
    fun tearDown() = standIn.stop()

    private fun viewModel(): SettingsViewModelImpl {
        val remote = PaymentSubscriptionStatusRemoteDataSource(
            PaymentSubscriptionStatusMapper(),
            standIn.retrofit.create(PaymentSubscriptionsApi::class.java)
        )
        val repository = object : PaymentSubscriptionStatusRepository {
            override suspend fun getSubscriptionStatus(forceRefresh: Boolean): PaymentSubscriptionStatus =
                (remote.getSubscriptionStatus() as Result.Success).data
        }
        return SettingsViewModelImpl(
            getPaywallSubscriptionStatus = GetPaymentSubscriptionStatusUseCaseImpl(repository),
            trackEvent = object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
            resources = context.resources,
        )
    }

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    @Test
    fun subscriberSeesMembershipAndHelpOpensTheHelpSite() {
        standIn.backend.store.member("M000001")!!.attributes["subscriptionType"] = JsonPrimitive("ANDROID_SUBSCRIPTION")
        val viewModel = viewModel()

        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        val content = await { viewModel.uiState.value as? SettingsUiState.Content }
        collecting.cancel()
        assertEquals(SettingsUiState.Content(MembershipUiState.Displayed), content)

        viewModel.onEvent(SettingsUIEvent.OnHelpClickEvent)
        shadowOf(Looper.getMainLooper()).idle()
        val event = viewModel.navigationEvents.value as NavigationAction.OpenHelp
        assertEquals(context.getString(core.CommonStrings.helpWebsiteUrl), event.url)
        assertEquals(listOf<TrackingEvent>(SettingsMenuHelpClickTrackingEvent), tracked)
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLogin() {
        val viewModel = viewModel()
        viewModel.onEvent(SettingsUIEvent.OnLogoutClickEvent)
        shadowOf(Looper.getMainLooper()).idle()
        val action = viewModel.navigationEvents.value as NavigationAction

        var loginShown = false
        val logoutService = LogoutServiceImpl(
            LogoutUseCaseImpl(
                LogoutRepositoryImpl(ConfigSource(standIn.retrofit.create(LogoutApi::class.java))),
                object : IsUserAuthenticatedUseCase {
                    override fun invoke() = true
                },
                emptySet()
            ),
            object : LoginLauncher {
                override fun guard(context: Context) { loginShown = true }
            }
        )
        val navigator = SettingsNavigatorImpl(
            DirectionsFactoryImpl(),
            object : LegalDocumentOpener {
                override fun openUrl(url: String, context: Context) = Unit
                override fun openDocument(documentType: LegalDocumentType, context: Context) = Unit
            },
            logoutService,
            WebBrowserLauncher(WebBrowserIntentFactory()),
        )
        navigator.navigateTo(context, action, NavController(context))

        await { loginShown.takeIf { it } }
        // The session is gone: the next call with the same token is refused.
        val afterLogout = runBlocking { standIn.retrofit.create(PaymentSubscriptionsApi::class.java).getSubscription() }
        assertTrue(afterLogout is ApiResult.ApiFailure)
    }
}
