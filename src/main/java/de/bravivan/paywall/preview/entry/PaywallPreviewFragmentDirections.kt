package de.bravivan.paywall.preview.entry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

/**
 * The paywall preview's two actions.
 */
object PaywallPreviewFragmentDirections {
    fun toFirst(): NavDirections = ActionOnlyNavDirections(R.id.action_paywallPreview_to_first)

    fun toSecond(): NavDirections = ActionOnlyNavDirections(R.id.action_paywallPreview_to_second)
}
