/*
 * Declares a suspending source of the PaymentSubscriptionStatus, where fromRemote defaults to
 * false when callers omit it.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.repository

import de.bravivan.messenger.app.settings.datasettings.domain.models.PaymentSubscriptionStatus

interface PaywallSubscriptionStatusRepository {
    suspend fun getSubscriptionStatus(fromRemote: Boolean = false): PaymentSubscriptionStatus
}
