/*
 * Handles registration navigation by calling dismiss on the FragmentDismissable given at
 * construction whenever a Dismiss event arrives.
 */
package registration.navigation

import dialog.FragmentDismissable

class NavEventHandlerImpl(
    private val fragment: FragmentDismissable
) : NavEventHandler {

    override fun onNavEvent(navEvent: NavEvent) {
        when (navEvent) {
            NavEvent.Dismiss -> dismissFragment(fragment)
        }
    }

    private fun dismissFragment(fragment: FragmentDismissable) {
        fragment.dismiss()
    }
}
