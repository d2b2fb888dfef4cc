/*
 * CaliforniaCase is a singleton. isAcceptTermsCase is true for every AcceptTermsCase, whatever its
 * checkbox flag.
 */
package de.bravivan.paywall.inapppurchase.domain.model

/** Which legal consent the offer asks for; written from the mappers and the view model. */
sealed class PaywallLegalType {
    object CaliforniaCase : PaywallLegalType()
    data class AcceptTermsCase(val showCheckboxForTerms: Boolean) : PaywallLegalType()
}

fun PaywallLegalType.isAcceptTermsCase(): Boolean = this is PaywallLegalType.AcceptTermsCase
