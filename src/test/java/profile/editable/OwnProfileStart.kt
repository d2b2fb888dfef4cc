package profile.editable

import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport

/** The own-profile part's graph as the Application from the manifest builds it, for a logged-in member. */
object OwnProfileStart {
    fun component(email: String = "anna@example.com", password: String = "anna-secret"): OwnProfileComponent {
        StartTestSupport.storeLogin(email, password)
        return ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.ownProfileComponent()
    }
}
