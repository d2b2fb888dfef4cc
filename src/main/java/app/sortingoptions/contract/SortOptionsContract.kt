/*
 * Groups the one-shot effects that the sort options view model emits and the fragment handles.
 */
package app.sortingoptions.contract

/**
 * What the sort options screen reports to its host.
 */
object SortOptionsContract {
    /**
     * Only DialogVisibilityChanged can close the dialog with a result; the fragment hands every
     * other effect to its callback before dismissing.
     */
    sealed class SortOptionsUiEffect {
        /** The dialog closes; [hasChanged] when another sort option was chosen. */
        data class DialogVisibilityChanged(val hasChanged: Boolean) : SortOptionsUiEffect()

        /** A locked option was tapped that needs a subscription, named by its option key. */
        data class PurchaseSubscription(val key: String) : SortOptionsUiEffect()

        /** A locked option was tapped that needs a higher subscription. */
        object UpgradeSubscription : SortOptionsUiEffect()

        /** A locked option was tapped whose mitigation is unknown. */
        object Unknown : SortOptionsUiEffect()
    }
}
