/*
 * Declares what the paywall screen relies on: a flow of PaywallViewState to observe, three
 * side-effect calls, and PaywallArguments holding target, origin and a flag forcing the fallback
 * paywall.
 */
package de.bravivan.paywall.funnel.view

import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import kotlinx.coroutines.flow.Flow
import state.PaywallViewState

abstract class PaywallViewModel : ViewModel() {
    abstract val uiState: Flow<PaywallViewState>

    abstract fun startFraudDetection()

    abstract fun trackOrigin()

    abstract fun trackPushNotification(pushNotification: PushNotificationTrackingData)

    data class PaywallArguments(val target: PaywallProductTarget, val origin: PaywallOrigin, val openFallbackPaywall: Boolean)
}
