/*
 * Keeps one partner chiffre in memory for callers' equality checks; reset puts it back to its
 * initial value.
 */
package messaging.data2

import reset.Resettable

internal class PartnerChiffreStore : Resettable {
    private var partnerChiffre = ""

    fun matchesPartnerChiffre(partnerChiffre: String) = this.partnerChiffre == partnerChiffre

    fun setPartnerChiffre(partnerChiffre: String) {
        this.partnerChiffre = partnerChiffre
    }

    override fun reset() {
        partnerChiffre = ""
    }
}
