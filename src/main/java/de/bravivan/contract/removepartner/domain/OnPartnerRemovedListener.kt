/*
 * Receives only the chiffre of the removed partner, and suspends while the listener reacts.
 */
package de.bravivan.contract.removepartner.domain

/**
 * Told after a partner was removed, so each list can drop that partner.
 */
interface OnPartnerRemovedListener {
    suspend fun onPartnerRemoved(partnerChiffre: String)
}
