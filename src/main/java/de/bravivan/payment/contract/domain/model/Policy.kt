/*
 * What a product grants. Only MatchUnlock carries data, the number of matches; the other cases are
 * single shared objects.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * What a product grants.
 */
sealed class Policy : Serializable {
    data class MatchUnlock(val amount: Int) : Policy()
    data object PremiumWithoutMessaging : Policy()
    data object Expertise : Policy()
    data object UnlimitedCommunication : Policy()
    data object Premium : Policy()
}
