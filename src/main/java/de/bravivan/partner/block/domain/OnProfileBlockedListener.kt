/*
 * Callback that receives a profile's chiffre after blocking it succeeds.
 */
package de.bravivan.partner.block.domain

interface OnProfileBlockedListener {
    fun onProfileBlocked(profileChiffre: String)
}
