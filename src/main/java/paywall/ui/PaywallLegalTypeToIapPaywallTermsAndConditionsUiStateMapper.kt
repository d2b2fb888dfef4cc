/*
 * Builds the terms-and-conditions section of the paywall from the legal type and the user's
 * acceptance state. AcceptTermsCase gives an optional-checkbox item whose text depends on the
 * brand code and whose builder is picked by a feature toggle. CaliforniaCase gives an item with
 * two checkboxes, one for the terms and one for an additional legal condition, and carries the
 * given text as the extra terms. Every item carries the translated error text, which shows only
 * when the alert flag is set.
 */
package paywall.ui

import mapper.Mapper
import draratia.ResourceAccessor
import app.paywall.ui.TermsAndConditionsUiItem
import de.bravivan.contract.tracking.domain.BrandCodeProvider
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType.AcceptTermsCase
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType.CaliforniaCase
import resources.FeatureToggles
import paywall.PaywallResources

internal class PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper(
    private val brandCodeProvider: BrandCodeProvider,
    private val translator: Translator,
    private val configResourcesWrapper: ResourceAccessor
) : Mapper<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput, TermsAndConditionsUiItem> {

    /**
     * Whether the checkbox is visible comes from the legal type itself, while its checked state is
     * the AcceptanceState turned into a Boolean.
     */
    private fun buildAcceptTermsUiState(
        paywallType: AcceptTermsCase,
        termsAndConditionText: String,
        isTermsAndConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean
    ) = TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem(
        termsAndConditionText = termsAndConditionText,
        errorText = translator.getTranslation(
            PaywallResources.ERROR_TEXT
        ),
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        isCheckBoxVisible = paywallType.showCheckboxForTerms,
        showError = showTermsAndConditionsAlert
    )

    /**
     * Takes the same inputs as the builder above, and map picks it when the toggle is off.
     */
    private fun buildAcceptTermsFallbackUiState(
        paywallType: AcceptTermsCase,
        termsAndConditionText: String,
        isTermsAndConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean
    ) = TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem(
        termsAndConditionText = termsAndConditionText,
        errorText = translator.getTranslation(
            PaywallResources.ERROR_TEXT
        ),
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        isCheckBoxVisible = paywallType.showCheckboxForTerms,
        showError = showTermsAndConditionsAlert
    )

    /**
     * The input text goes straight into the additional terms, with no brand check or translation.
     * Each of the two acceptance states drives its own checkbox.
     */
    private fun buildCaliforniaUiState(
        isTermsAndConditionAccepted: AcceptanceState,
        isAdditionalLegalConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean,
        termsAndConditionText: String
    ) = TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem(
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        isAdditionalLegalConditionChecked = isAdditionalLegalConditionAccepted.toBoolean(),
        additionalTermsAndConditions = termsAndConditionText,
        errorText = translator.getTranslation(
            PaywallResources.ERROR_TEXT
        ),
        showError = showTermsAndConditionsAlert
    )

    /**
     * The when has no else branch, so these two branches cover every PaywallLegalType, and a new
     * legal type must add its own branch here.
     */
    override fun map(from: PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput) =
        when (val paywallType = from.paywallType) {
            is AcceptTermsCase -> {
                // The "eh" brand shows the given terms text, all others use the translated one
                val termsAndConditionText = if (brandCodeProvider.getBrandCode() == "eh") {
                    from.termsAndConditionText
                } else {
                    // Every other brand code ignores from.termsAndConditionText and uses the
                    // translated resource instead.
                    translator.getTranslation(PaywallResources.TERMS_AND_CONDITIONS_TEXT)
                }
                // The toggle is read on every map: true runs the main builder, and false runs the
                // fallback.
                if (configResourcesWrapper.getBoolean(FeatureToggles.USE_ACCEPT_TERMS_UI_STATE)) {
                    buildAcceptTermsUiState(
                        paywallType = paywallType,
                        termsAndConditionText = termsAndConditionText,
                        isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                        showTermsAndConditionsAlert = from.showTermsAndConditionsAlert
                    )
                } else {
                    buildAcceptTermsFallbackUiState(
                        paywallType = paywallType,
                        termsAndConditionText = termsAndConditionText,
                        isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                        showTermsAndConditionsAlert = from.showTermsAndConditionsAlert
                    )
                }
            }

            is CaliforniaCase -> buildCaliforniaUiState(
                isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                isAdditionalLegalConditionAccepted = from.isAdditionalLegalConditionAccepted,
                showTermsAndConditionsAlert = from.showTermsAndConditionsAlert,
                termsAndConditionText = from.termsAndConditionText
            )
        }
}
