/*
 * Models each screen state of the communication primer as a sealed hierarchy, where every state
 * carries HTML content and a fixed set of bottom sheet flags. Each subclass overrides only the
 * flags it needs, so all other flags keep their defaults. As a result, back press stays disabled
 * in every state except Done and DoneWithError.
 */
package de.bravivan.communicationprimer.view.model

sealed class CommunicationPrimerUiState {
    /**
     * This is empty for the object states; the data subclasses replace it with their constructor
     * argument.
     */
    open val htmlContent: String = ""
    open val bottomSheetFlags: BottomSheetFlags = BottomSheetFlags()

    object Initial : CommunicationPrimerUiState()

    object Loading : CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            isLoadingIndicatorVisible = true
        )
    }

    /**
     * This state keeps the same loading indicator as Loading while already holding the HTML, so
     * the buttons stay hidden.
     */
    data class RenderingHtmlInWebView(override val htmlContent: String) :
        CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            isLoadingIndicatorVisible = true
        )
    }

    data class Content(override val htmlContent: String) :
        CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            areButtonsVisible = true
        )
    }

    object Error : CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            shouldShowErrorDialog = true
        )
    }

    data class SafetyTips(override val htmlContent: String) :
        CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            shouldOpenSafetyTips = true
        )
    }

    object Done : CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            isBackPressDisabled = false
        )
    }

    object DoneWithError : CommunicationPrimerUiState() {
        override val bottomSheetFlags = BottomSheetFlags(
            isBackPressDisabled = false
        )
    }
}
