/*
 * Dialog state as a sealed hierarchy whose only case is Content, so a when over it needs one
 * branch.
 */
package de.bravivan.yourchoicelayer.yourchoicelayer.view.model

sealed class YourChoiceDialogUiState {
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
