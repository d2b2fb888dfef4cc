/*
 * Screen state holding only the current transition, whose flags decide visibility.
 */
package de.bravivan.messenger.app.authentication.zentevan.view.model

data class ZenteVanUiState(
    val transition: ZenteVanTransitionState
)
