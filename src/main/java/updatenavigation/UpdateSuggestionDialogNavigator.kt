/*
 * Turns update suggestion events into activity starts on the held context.
 */
package updatenavigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import buildconfig.BuildConfigWrapper
import updatesuggestion.UpdateSuggestionNavigationEvent

/**
 * Carries out the update suggestion's events: the store page of this app (as the blocking update
 * screen opens it).
 */
class UpdateSuggestionDialogNavigator(
    private val context: Context,
    private val buildConfigWrapper: BuildConfigWrapper,
) {
    /**
     * This when is an expression over a sealed type, so it must stay exhaustive; a new event fails
     * to compile until it is handled here.
     */
    fun navigate(event: UpdateSuggestionNavigationEvent) = when (event) {
        // Builds the store details address from this build's application id and hands it to
        // whichever app handles a view intent.
        UpdateSuggestionNavigationEvent.OpenStore -> context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${buildConfigWrapper.getApplicationId()}"))
        )
    }
}
