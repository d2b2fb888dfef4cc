/*
 * Lists, one getter each, everything the chat component reads from outside. DaggerChatComponent
 * calls these getters again wherever it builds something, so the implementation decides whether
 * each call returns a shared instance or a new one.
 */
package i60

import android.content.Context
import app.data.CrashLogger
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import datastore.PreferencesStore
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit
import time.TimeProvider

/**
 * What the chat graph takes from the application graph.
 */
interface ChatDependencies {
    /**
     * Supplies the resources for the event engine, the notification manager's context and the
     * display density used by the icebreaker result.
     */
    fun context(): Context
    /**
     * The chat component creates its API services on this Retrofit, and also copies its base URL
     * and call factory into a second Retrofit with a plain-text converter for the primer.
     */
    fun retrofit(): Retrofit
    /**
     * The scope handed to the chat list's local data source.
     */
    fun applicationScope(): CoroutineScope
    fun preferencesStore(): PreferencesStore
    /**
     * Used by the refresh use case, the event engine and every installation-period and maybe-later
     * condition of the rating decision.
     */
    fun timeProvider(): TimeProvider
    fun translator(): Translator
    fun trackEventUseCase(): TrackEventUseCase
    fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase
    fun trackingService(): app.tracking2.TrackingService
    fun isUserPremiumMemberUseCase(): IsUserPremiumMemberUseCase
    fun crashLogger(): CrashLogger
    fun getUserNotificationOptionsUseCase(): de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
    fun getLifestyleUseCase(): GetLifestyleUseCase
    fun triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(): TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
    fun jalmeZaMapper(): app.jalmeza.JalmeZaMapper
    /**
     * Read through getters each time it is used; it backs message paging, sending, the reaction
     * dialog and the primer.
     */
    fun jalmeZaRepository(): de.bravivan.communication.rights.domain.JalmeZaRepository
    /** The communication-rights gate of the partner profile (the reaction dialog's blocked input). */
    fun notAllowedReasonHandler(): notallowed.NotAllowedReasonHandler
    /** The rating decision of the chat list: the stored rating params, the rating layer's answer, the debug toggles. */
    fun ratingParamsRepository(): de.bravivan.rating.domain.RatingParamsRepository
    fun shouldDisplayDordeRiaDialogUseCase(): de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
    /**
     * Passed to the rating decision's installation-period and maybe-later timing conditions.
     */
    fun isDebugToggleEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
    /** The primer consent (the communication primer's accept button). */
    fun setUserConsentUseCase(): de.bravivan.contract.user.domain.SetUserConsentUseCase
    /** The incoming match requests' listener (the lists graph's), which takes a replied request off their list. */
    fun removeMatchRequestOnMessageSentListener(): de.bravivan.communication.messaging.domain.OnMessageSentListener
    fun paywallBuilder(): paywall.PaywallBuilder
    /** The icebreaker game's images and the partner's picture on its result. */
    fun imageFromDataLoader(): de.bravivan.imageloading.domain.ImageFromDataLoader
    fun loadPartnerProfileUseCase(): de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
}
