/*
 * Inputs for the terms mapper: both acceptance states, the legal type that picks the UI variant,
 * the raw terms text, and the alert flag.
 */
package paywall.ui

import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType

internal data class PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput(
    val isTermsAndConditionAccepted: AcceptanceState,
    val isAdditionalLegalConditionAccepted: AcceptanceState,
    val paywallType: PaywallLegalType,
    val termsAndConditionText: String,
    val showTermsAndConditionsAlert: Boolean
)
