/*
 * Turns the event picked by the contact list's dialog strategies into a dialog on the given
 * fragment manager. The onboarding goes through the injected manager. The rating intro dialog is
 * created anew on each call.
 */
package navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.binding.AppRatingIntroDialog
import onboarding.MatchRequestOnboardingManager

/** Carries out what the contact list's dialog strategies chose: the match request onboarding or the app rating. */
class ContactListNavigator(private val matchRequestOnboardingManager: MatchRequestOnboardingManager) {
    fun execute(event: Navigation.Event, fragmentManager: FragmentManager, navController: NavController, context: Context) {
        when (event) {
            Navigation.Event.MatchRequestOnboarding -> matchRequestOnboardingManager.show(fragmentManager)
            // The tag is the one the dialog fragment is added under, so a lookup by tag has to use
            // the same text.
            Navigation.Event.AppRating -> AppRatingIntroDialog().show(fragmentManager, "AppRatingIntroDialog")
            // These three events open nothing here. Listing them by name keeps the when over the
            // sealed Event exhaustive, so a new subclass will not compile until it is handled.
            Navigation.Event.DordeRia, Navigation.Event.MessageNotification, Navigation.Event.None -> Unit
        }
    }
}
