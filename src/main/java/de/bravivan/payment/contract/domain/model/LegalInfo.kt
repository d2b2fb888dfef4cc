/*
 * Holds two nullable flags from the offer. The sane getters turn null into false, so paywall code
 * should read those getters rather than the raw fields.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * Which legal text the paywall needs: the California one, or terms to accept (with a checkbox
 * when [termsAndConditionsCaption] is set). Missing values count as false.
 */
data class LegalInfo(
    val californiaCaseText: Boolean?,
    val termsAndConditionsCaption: Boolean?,
) : Serializable {
    val saneCaliforniaCase: Boolean
        get() = californiaCaseText ?: false

    val saneTermsAndConditionsCheckbox: Boolean
        get() = termsAndConditionsCaption ?: false
}
