/*
 * Lists the steps of a match unlock refund, with no failure value.
 */
package de.bravivan.messaging.base.view.model

enum class MatchUnlockRefundState {
    INITIAL, IN_PROGRESS, SUCCESS
}
