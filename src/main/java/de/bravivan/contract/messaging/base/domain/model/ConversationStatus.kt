/*
 * Enumerates conversation states; REQUEST is the default and the only state not counted as
 * confirmed.
 */
package de.bravivan.contract.messaging.base.domain.model

enum class ConversationStatus {
    REQUEST,
    CONFIRMED,
    ONGOING;

    fun isConfirmed() = this == CONFIRMED || this == ONGOING

    companion object {
        val default = REQUEST
    }
}
