/*
 * The host activity is passed in with each call rather than kept.
 */
package navigation

import androidx.fragment.app.FragmentActivity

/**
 * Carries out a screen's navigation events on the activity that hosts it.
 */
interface Navigator {
    fun navigate(host: FragmentActivity, event: NavigationEvent)
}
