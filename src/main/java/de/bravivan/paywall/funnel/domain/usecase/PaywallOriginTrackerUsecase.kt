/*
 * Records the origin from which a paywall was opened.
 */
package de.bravivan.paywall.funnel.domain.usecase

import de.bravivan.core.android.model.PaywallOrigin

interface PaywallOriginTrackerUsecase {
    fun track(origin: PaywallOrigin)
}
