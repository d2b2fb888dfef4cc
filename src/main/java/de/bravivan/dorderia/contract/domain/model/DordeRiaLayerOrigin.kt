/*
 * Screens from which the DordeRia layer can be opened.
 */
package de.bravivan.dorderia.contract.domain.model

enum class DordeRiaLayerOrigin {
    FAVORITES_SCREEN,
    VISITORS_SCREEN,
    MESSENGER_SCREEN,
    MATCHES_LIST_SCREEN,
    MATCHING_SCREEN
}
