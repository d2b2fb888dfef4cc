/*
 * Converts both ways with Boolean. toBoolean and isAccepted always agree, and toAcceptanceState
 * maps true to ACCEPTED and false to NOT_ACCEPTED.
 */
package de.bravivan.paywall.inapppurchase.domain.model

/** Whether a legal condition is ticked; written from the view model and the terms mapper. */
enum class AcceptanceState {
    ACCEPTED,
    NOT_ACCEPTED;

    fun isAccepted(): Boolean = this == ACCEPTED

    fun toBoolean(): Boolean = isAccepted()
}

fun Boolean.toAcceptanceState(): AcceptanceState = if (this) AcceptanceState.ACCEPTED else AcceptanceState.NOT_ACCEPTED
