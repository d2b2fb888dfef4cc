package Rk

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.data.CrashLogger
import auth.token.AuthTokenStore
import country.SelectedCountryFlowProvider
import country.SelectedSignUpCountryHolder
import datastore.PreferencesStoreImpl
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import login.AuthenticationTypeStore
import login.LoginActionProvider
import login.navigation.CancelSubscriptionEvent
import navigation.CommonNavigationEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import update.ForceUpdateManager
import usecase.PreLoadConfigurationsUseCase

/**
 * Job 11: the login host's menu; subscription cancellation is offered for a French sign-up, and
 * the menu entries lead to their pages.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAndRegistrationViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun cancellationIsOfferedForFranceAndMenuEntriesNavigate() = runBlocking {
        val crashLogger = object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = Unit
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }
        val store = PreferencesStoreImpl(
            PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("host.preferences_pb").also { it.delete() } },
            DispatcherProvider, KotlinXJsonSerializer(Json), crashLogger
        )
        val selectedCountry = SelectedSignUpCountryHolder()
        var fraudTokenCleared = false
        val viewModel = LoginAndRegistrationViewModelImpl(
            startAction = null,
            forceUpdateManager = object : ForceUpdateManager {
                override suspend fun isForceUpdateRequired() = false
                override suspend fun isUpdateRequired() = false
                override fun forceUpdate(context: Context) = Unit
                override fun showDeprecatedPlayStoreAndUpgrade(context: Context) = Unit
            },
            trackSystemThemeUseCase = TrackSystemThemeUseCase(object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            }),
            preLoadConfigurationUseCase = object : PreLoadConfigurationsUseCase {
                override suspend fun invoke() = Unit
            },
            isSubscriptionCancellationAvailableUseCase = object : IsSubscriptionCancellationAvailableUseCase {
                override suspend fun invoke(shouldUseGeoLocation: Boolean) = false
            },
            loginActionProvider = LoginActionProvider(AuthenticationTypeStore(store)),
            selectedCountryFlowProvider = SelectedCountryFlowProvider(selectedCountry),
            fraudDetectionManager = object : AuthTokenStore {
                override suspend fun loadToken(): String? = null
                override suspend fun loadRefreshToken(): String? = null
                override fun clearToken() { fraudTokenCleared = true }
            },
        )

        viewModel.onResume()
        assertEquals(true, fraudTokenCleared)
        assertEquals(false, viewModel.isSubscriptionCancellationAvailable)

        selectedCountry.selectedCountry = SignUpCountry("FR", "fr")
        assertEquals(true, viewModel.isSubscriptionCancellationAvailable)

        viewModel.onUiEvent(LoginAndRegistrationUiEvent.ShowImprint)
        viewModel.onUiEvent(LoginAndRegistrationUiEvent.ShowSubscriptionCancellation)
        assertEquals(CommonNavigationEvent.Entry.Imprint, withTimeout(5_000) { viewModel.navigationCommands.first() })
        assertEquals(CancelSubscriptionEvent, withTimeout(5_000) { viewModel.navigationCommands.first() })
    }
}
