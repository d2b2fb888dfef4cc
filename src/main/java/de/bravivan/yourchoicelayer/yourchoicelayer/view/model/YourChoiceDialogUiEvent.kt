/*
 * The user's actions on the your-choice dialog, each a singleton carrying no data.
 */
package de.bravivan.yourchoicelayer.yourchoicelayer.view.model

sealed class YourChoiceDialogUiEvent {
    data object OnMatchUnlockClicked : YourChoiceDialogUiEvent()
    data object OnSubscriptionClicked : YourChoiceDialogUiEvent()
    data object OnCloseClicked : YourChoiceDialogUiEvent()
}
