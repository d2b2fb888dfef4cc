/*
 * Closed set of four singleton choices, so a when over it can be exhaustive without an else
 * branch.
 */
package de.bravivan.messaging.base.domain.model

/**
 * What the conversation does when the user may not write freely.
 */
sealed class FreetextNotAllowedStrategy {
    object ShowUnlock : FreetextNotAllowedStrategy()
    object ShowAllUnlocksRedeemed : FreetextNotAllowedStrategy()
    object ShowCommunicationPrimer : FreetextNotAllowedStrategy()
    object Other : FreetextNotAllowedStrategy()
}
