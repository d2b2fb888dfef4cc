package profile.editable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.ApplicationModule
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import serialization.JsonProvider
import time.SystemTimeProvider

/** The own-profile part's graph as the Application from the manifest builds it, for a logged-in member. */
object OwnProfileStart {
    fun component(email: String = "anna@example.com", password: String = "anna-secret"): OwnProfileComponent {
        // An earlier test's Application may still drop or replace the stored login in the
        // background; the login is stored until it stays.
        for (attempt in 1..5) {
            StartTestSupport.storeLogin(email, password)
            val stored = storage().load()?.accessToken
            Thread.sleep(200)
            if (storage().load()?.accessToken == stored) break
        }
        return ApplicationProvider.getApplicationContext<MessengerApp>().applicationScopeComponent.ownProfileComponent()
    }

    /**
     * After a rejected session the app drops the stored login in the background; this waits for that
     * and stores a live login again, so it can't land on the next test's login.
     */
    fun restoreLoginAfterRejection(email: String = "anna@example.com", password: String = "anna-secret") {
        val storage = storage()
        val end = System.currentTimeMillis() + 60_000
        while (storage.load() != null && System.currentTimeMillis() < end) Thread.sleep(20)
        StartTestSupport.storeLogin(email, password)
    }

    private fun storage() = ApplicationProvider.getApplicationContext<Application>().let {
        ApplicationModule(it).provideOAuthStorage(it, JsonProvider.createJson(), SystemTimeProvider())
    }
}
