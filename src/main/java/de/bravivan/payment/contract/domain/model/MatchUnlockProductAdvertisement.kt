/*
 * Optional dialog texts that advertise the match-unlock products of an in-app paywall.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import java.io.Serializable

data class MatchUnlockProductAdvertisement(
    val dialog: DialogText?,
) : Serializable
