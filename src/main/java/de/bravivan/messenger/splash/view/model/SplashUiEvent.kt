package de.bravivan.messenger.splash.view.model

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData

/**
 * What the splash screen tells its view model.
 */
sealed interface SplashUiEvent {
    /**
     * The screen was opened; [notification] is set when a push notification opened it.
     */
    data class Initialize(val notification: PushNotificationTrackingData?) : SplashUiEvent

    data object StartBootstrapLoading : SplashUiEvent
    data object CancelBootstrapLoading : SplashUiEvent
    data object OnResume : SplashUiEvent
}
