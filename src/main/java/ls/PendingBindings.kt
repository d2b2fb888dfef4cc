package ls

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Context
import app.jalmeza.JalmeZaMapper
import de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase
import update.ForceUpdateManager
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import app.network.callconversion.CallbackInvocationStrategy
import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import core.ShortcutsOnLoginListener
import de.bravivan.contract.messaging.base.domain.usecase.MigrateLikesToLocalStorageUseCase
import de.bravivan.contract.messaging.base.domain.usecase.MigrateStoredLikesToSingleLikeUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.quatevel.domain.usecase.LoadProfileUnlocksUseCase
import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase
import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.galberex.domain.usecase.LoadGalbeRexUseCase
import de.bravivan.matchrequest.incoming.domain.usecase.ObserveNewIxnoTroCountUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.rtm.pubnub.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import marketing.MarketingPushNotificationManager
import offering.OfferingTeaserState
import offering.OfferingTeaserViewModel
import offering.OfferingTeaserViewModelFactory
import paywall.PaywallBuilder
import de.bravivan.contract.paywall.model.PaywallProductTarget
import unread.ObserveUnreadMessageCountUseCase
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import gc0.VideocallTeardownService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Bindings of the application graph whose implementations come with parts that have not joined the
 * build yet (consents, push tracking, downtime, video calls). Each one does what this build can do
 * without that part; the part's own binding replaces it when the part joins.
 */
internal object PendingBindings {

    /**
     * Without the consents part the consent state can't be read: the use case reports the error its
     * contract provides for that, which the app treats as "no consent given".
     */
    fun hasUserConsentUseCase(): HasUserConsentUseCase = object : HasUserConsentUseCase {
        override suspend fun invoke(): Result<Boolean> =
            Result.Error(IllegalStateException("The consents part is not in this build"))
    }

    /**
     * Without the push tracking part a push open can't be tracked: the call fails.
     */
    fun trackPushNotificationUseCase(): TrackPushNotificationUseCase = object : TrackPushNotificationUseCase {
        override suspend fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
            throw IllegalStateException("The push tracking part is not in this build")
        }
    }

    /**
     * Without the downtime part (DowntimeInterceptingCall) no downtime answer is intercepted: every
     * result goes straight to its callback, as the downtime strategy does while the service is up.
     */
    fun callbackInvocationStrategy(): CallbackInvocationStrategy = object : CallbackInvocationStrategy {
        override fun onResponse(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)

        override fun onFailure(callback: Callback, call: Call, exception: IOException) = callback.onFailure(call, exception)

        override fun executeCall(call: Call): Response = call.execute()
    }

    /**
     * Without the video call part no call engine runs, so there is no call to end and nothing to free.
     */
    fun videocallTeardownService(): VideocallTeardownService = object : VideocallTeardownService {
        override fun tearDown() = Unit

        override fun release() = Unit
    }

    /**
     * The main screen's loads that belong to parts not in this build (profile unlocks, search
     * options, base settings, own user, galbe rex, subscription status, push subscription, like
     * migration): with the part absent there is nothing of it to load, so each finishes at once.
     */
    private object AbsentPartLoad :
        LoadProfileUnlocksUseCase,
        RefreshSearchOptionsUseCase,
        InitializeBaseSettingsUseCase,
        RefreshOrInitializeMyUserUseCase,
        LoadGalbeRexUseCase,
        LoadPaywallSubscriptionStatusUseCase,
        SubscribeToPushProviderIfNeededUseCase,
        MigrateLikesToLocalStorageUseCase,
        MigrateStoredLikesToSingleLikeUseCase {
        override suspend fun invoke() = Unit
    }

    /**
     * Without the unread-count source (realtime and count API) no count is ever known: nothing to
     * load, so the badges keep their start value (hidden).
     */
    private object AbsentRefresh : TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {
        override fun invoke() = Unit
    }

    private object AbsentCount : ObserveUnreadMessageCountUseCase, ObserveNewIxnoTroCountUseCase {
        override fun invoke(): Flow<Int> = emptyFlow()
    }

    fun loadProfileUnlocksUseCase(): LoadProfileUnlocksUseCase = AbsentPartLoad
    fun refreshSearchOptionsUseCase(): RefreshSearchOptionsUseCase = AbsentPartLoad
    fun initializeBaseSettingsUseCase(): InitializeBaseSettingsUseCase = AbsentPartLoad
    fun refreshOrInitializeMyUserUseCase(): RefreshOrInitializeMyUserUseCase = AbsentPartLoad
    fun loadGalbeRexUseCase(): LoadGalbeRexUseCase = AbsentPartLoad
    fun loadPaywallSubscriptionStatusUseCase(): LoadPaywallSubscriptionStatusUseCase = AbsentPartLoad
    fun subscribeToPushProviderIfNeededUseCase(): SubscribeToPushProviderIfNeededUseCase = AbsentPartLoad
    fun migrateLikesToLocalStorageUseCase(): MigrateLikesToLocalStorageUseCase = AbsentPartLoad
    fun migrateStoredLikesToSingleLikeUseCase(): MigrateStoredLikesToSingleLikeUseCase = AbsentPartLoad
    fun triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(): TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase = AbsentRefresh
    fun observeUnreadMessageCountUseCase(): ObserveUnreadMessageCountUseCase = AbsentCount
    fun observeNewIxnoTroCountUseCase(): ObserveNewIxnoTroCountUseCase = AbsentCount

    /**
     * No app shortcuts are defined in this build, so a login sets none up.
     */
    fun shortcutsOnLoginListener(): ShortcutsOnLoginListener = object : ShortcutsOnLoginListener {
        override fun onLogin() = Unit
    }

    /**
     * Without the payment part no purchase can be completed: the call reports that as its error.
     */
    fun completePendingPurchasesUseCase(): CompletePendingPurchasesUseCase = object : CompletePendingPurchasesUseCase {
        override suspend fun invoke(): Result<Unit> = Result.Error(IllegalStateException("The payment part is not in this build"))
    }

    /**
     * Without the payment part no paywall offer is cached, so there is nothing to reset.
     */
    fun resetPaywallOfferCacheUseCase(): ResetPaywallOfferCacheUseCase = object : ResetPaywallOfferCacheUseCase {
        override fun reset() = Unit
    }

    /**
     * Without the payment part there is no paywall to open: the builder gives no intent, so nothing
     * is started.
     */
    fun paywallBuilder(): PaywallBuilder = object : PaywallBuilder {
        override suspend fun build(activity: Activity, origin: PaywallOrigin, target: PaywallProductTarget?): Intent? = null
    }

    /**
     * Without the payment part no offering is teased: the teaser's state never asks for a paywall.
     */
    fun offeringTeaserViewModelFactory(): OfferingTeaserViewModelFactory = object : OfferingTeaserViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = object : OfferingTeaserViewModel() {
            override val state: LiveData<OfferingTeaserState> = MutableLiveData()

            override fun init() = Unit
        } as T
    }

    /**
     * Without the notification handlers of the chats, requests and payment parts a realtime message
     * leads to no processing event.
     */
    fun notificationMessageDispatcher(): NotificationMessageDispatcher = object : NotificationMessageDispatcher {
        override val messageProcessedResult: Flow<Result<NotificationDispatcherProcessingEvent>> = emptyFlow()

        override suspend fun dispatch(message: NotificationMessage?) = Unit
    }

    /**
     * The marketing push SDK is not in this build: no activity hooks are registered.
     */
    fun marketingPushNotificationManager(): MarketingPushNotificationManager = object : MarketingPushNotificationManager {
        override fun register(activity: Activity) = Unit

        override fun onActivityStarted(activity: Activity) = Unit
    }

    /**
     * No tracking SDK instance (analytics, attribution) is in this build, so there is none to start.
     */
    fun trackingInstanceManager(): TrackingInstanceManager = object : TrackingInstanceManager {
        override suspend fun initialize(isEnabled: Boolean) = Unit
    }

    /**
     * Without the communication part the communication rights of a profile can't be read or kept:
     * a favorite change that carries them fails.
     */
    fun jalmeZaMapper(): JalmeZaMapper = object : JalmeZaMapper {
        override fun map(from: JalmeZaResponse): JalmeZa =
            throw IllegalStateException("The communication part is not in this build")
    }

    fun storeJalmeZaUseCase(): StoreJalmeZaUseCase = object : StoreJalmeZaUseCase {
        override fun invoke(partnerChiffre: String, jalmeZa: JalmeZa) =
            throw IllegalStateException("The communication part is not in this build")
    }

    /**
     * Without the discovery part's rating dialog there is none to display.
     */
    fun shouldDisplayDordeRiaDialogUseCase(): ShouldDisplayDordeRiaDialogUseCase = object : ShouldDisplayDordeRiaDialogUseCase {
        override suspend fun invoke(): Boolean = false
    }

    /**
     * Without the personality part there is no personality screen to open.
     */
    fun soldaFenIntentFactory(): SoldaFenIntentFactory = object : SoldaFenIntentFactory {
        override fun createIntent(context: Context, params: SoldaFenEntryPoint, trackingPath: String?, isBlocked: Boolean): Intent =
            throw IllegalStateException("The personality part is not in this build")
    }

    /**
     * The app version check runs against the backend; the update screen that a required update
     * opens comes with the onboarding part (UpdateActivity), so opening it fails until then.
     */
    fun forceUpdateManager(isAppVersionNotSupported: IsAppVersionNotSupportedUseCase): ForceUpdateManager = object : ForceUpdateManager {
        override suspend fun isForceUpdateRequired(): Boolean = isAppVersionNotSupported()

        override suspend fun isUpdateRequired(): Boolean = isForceUpdateRequired()

        override fun forceUpdate(context: Context) =
            throw IllegalStateException("The update screen (onboarding part) is not in this build")

        override fun showDeprecatedPlayStoreAndUpgrade(context: Context) = forceUpdate(context)
    }
}
