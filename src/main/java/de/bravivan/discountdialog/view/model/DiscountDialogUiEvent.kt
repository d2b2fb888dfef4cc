/*
 * Click and back events the discount dialog passes to DiscountDialogComponent.handleUiEvent.
 */
package de.bravivan.discountdialog.view.model

/**
 * What the user does on the discount dialog.
 */
sealed interface DiscountDialogUiEvent {
    data object OnPremiumButtonClicked : DiscountDialogUiEvent
    data object OnCancelButtonClicked : DiscountDialogUiEvent
    /**
     * Sends no navigation event.
     */
    data object OnBackPressed : DiscountDialogUiEvent
}
