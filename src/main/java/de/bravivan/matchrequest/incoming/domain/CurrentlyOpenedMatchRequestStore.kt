/*
 * Mutable holder of one chiffre; reset() restores its initial value for a fresh state.
 */
package de.bravivan.matchrequest.incoming.domain

import reset.Resettable

class CurrentlyOpenedMatchRequestStore : Resettable {
    var currentChiffre = ""

    override fun reset() {
        currentChiffre = ""
    }
}
