/*
 * Each call returns a new ActionOnlyNavDirections for a fixed action id, with no arguments.
 */
package de.bravivan.paywall.preview.entry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.R

/** The preview entry's two actions (safe-args style, written from PaywallPreviewFragment). */
object PaywallPreviewFragmentDirections {
    fun toFirst(): NavDirections = ActionOnlyNavDirections(R.id.paywall_preview_to_first)
    fun toSecond(): NavDirections = ActionOnlyNavDirections(R.id.paywall_preview_to_second)
}
