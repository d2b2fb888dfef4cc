/*
 * The only event is Close, a stateless object with no payload.
 */
package de.bravivan.quatevel.redeemed.view.model

sealed interface AllUnlocksRedeemedUiEvent {
    object Close : AllUnlocksRedeemedUiEvent
}
