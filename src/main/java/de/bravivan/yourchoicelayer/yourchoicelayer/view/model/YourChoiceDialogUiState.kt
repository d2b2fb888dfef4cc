package de.bravivan.yourchoicelayer.yourchoicelayer.view.model

sealed class YourChoiceDialogUiState {
    /** Nothing is shown before the layer's texts are known. */
    data object Hidden : YourChoiceDialogUiState()

    /**
     * The layer's title and the discount of the subscription offer, shown beside the match unlock
     * offer.
     */
    data class Content(
        val title: String,
        val discountPrefix: String,
        val discountPostfix: String
    ) : YourChoiceDialogUiState()
}
