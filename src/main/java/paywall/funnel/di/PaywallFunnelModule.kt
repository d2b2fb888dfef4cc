/*
 * Static provider functions that build the paywall funnel's origin navigator and origin tracker
 * implementations from the collaborators passed in; @JvmStatic makes them callable as plain static
 * methods from Java.
 */
package paywall.funnel.di

import androidx.navigation.NavController
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecaseImpl
import paywall.funnel.navigation.PaywallOriginNavigator
import paywall.funnel.navigation.PaywallOriginNavigatorImpl

object PaywallFunnelModule {

    /**
     * Returns an origin navigator bound to the given navigation controller.
     */
    @JvmStatic
    fun providePaywallOriginNavigator(navController: NavController): PaywallOriginNavigator =
        PaywallOriginNavigatorImpl(navController)

    /**
     * Wires the origin tracker from a mapper of paywall origins to tracking parameters and the
     * event-tracking use case, passing both through unchanged and in the same order.
     */
    @JvmStatic
    fun providePaywallOriginTrackerUsecase(
        paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
        trackEventUseCase: TrackEventUseCase,
    ): PaywallOriginTrackerUsecase =
        PaywallOriginTrackerUsecaseImpl(
            paywallOriginToTrackingParameterSetMapper,
            trackEventUseCase,
        )
}
