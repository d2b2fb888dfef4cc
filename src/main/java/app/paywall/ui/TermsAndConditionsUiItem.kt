/*
 * Models two terms-and-conditions layouts, each carrying error text and a flag that controls
 * whether the error is shown.
 */
package app.paywall.ui

sealed class TermsAndConditionsUiItem {

    data class TermsAndConditionsCaliforniaCaseUiItem(
        val isTermsAndConditionsChecked: Boolean,
        val isAdditionalLegalConditionChecked: Boolean,
        val additionalTermsAndConditions: String,
        val errorText: String,
        val showError: Boolean,
    ) : TermsAndConditionsUiItem()

    /**
     * isCheckBoxVisible lets this variant hide the checkbox while still showing the terms text.
     */
    data class TermsAndConditionsOptionalCheckboxUiItem(
        val termsAndConditionText: String,
        val errorText: String,
        val isTermsAndConditionsChecked: Boolean,
        val isCheckBoxVisible: Boolean,
        val showError: Boolean,
    ) : TermsAndConditionsUiItem()
}
