/*
 * Maps the intro dialog's two navigation events to the follow-up dialog that each one opens.
 */
package app.binding

import androidx.fragment.app.FragmentManager

internal class AppRatingNavigator {

    /**
     * Each of the two sealed subtypes shows a freshly created dialog in the given fragment
     * manager.
     */
    fun navigate(navigationEvent: NavigationEvent, fragmentManager: FragmentManager) {
        when (navigationEvent) {
            NavigationEvent.PositiveEvent -> {
                AppRatingPositiveDialog().show(
                    fragmentManager,
                    "APP_RATING_POSITIVE_DIALOG"
                )
            }
            NavigationEvent.NegativeEvent -> {
                AppRatingNegativeDialog().show(fragmentManager, "APP_RATING_POSITIVE_DIALOG")
            }
        }
    }

    sealed class NavigationEvent {
        object PositiveEvent : NavigationEvent()
        object NegativeEvent : NavigationEvent()
    }
}
