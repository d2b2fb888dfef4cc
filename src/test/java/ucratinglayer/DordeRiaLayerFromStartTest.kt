/*
 * Marks the member's rating layer as due at the backend and turns on the short-installation debug
 * toggle in the preferences store. The main screen is started once the install time is stored. On
 * the lists tab the test waits for a showing DordeRiaLayerDialogWithOrigin, taps rating 3 and
 * reads the answer the backend recorded under the member's chiffre, with origin "visitors". After
 * clearing that answer it switches to the chats tab, waits for a second layer that is not the
 * first, and checks the origin "messenger".
 */
package ucratinglayer

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.R
import chats.R as ChatsR
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.DiscoveryEndpoints

/**
 * When the server says the rating layer is due, the main screen's lists tab, once tapped,
 * offers it from its visitors page (the page shown, so the one resumed); the chosen rating reaches
 * the server with the layer's origin. When the server says so again, the chats tab offers it too
 * (the chat list's rating strategy), with its own origin.
 */
@RunWith(RobolectricTestRunner::class)
class DordeRiaLayerFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun listsAndChatsTabsOfferTheRatingLayerAndSendTheAnswer() {
        val store = StartTestSupport.backend.store
        val anna = store.memberByEmail("anna@example.com")!!
        anna.attributes["ratingLayerDue"] = JsonPrimitive(true)
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // The app stores its install time at every start; the developer settings' short-installation
        // toggle lets the four-day condition pass, as testers switch it on.
        val app = ApplicationProvider.getApplicationContext<MessengerApp>()
        // The toggle is written before the start so the main screen already sees it; runBlocking
        // waits for the suspending setString, whose key is "debugToggle_" followed by the toggle's
        // key.
        runBlocking {
            app.applicationScopeComponent.loginAndRegistrationDependencies().preferencesStore()
                .setString("debugToggle_" + ShortInstallationTimeToggle.key, "true")
        }

        val start = StartTestSupport.startToMainScreen()
        // The install-time condition needs a stored install time, so the activity is built only
        // after it is stored.
        StartTestSupport.awaitInstallTimeStored()
        val activity = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        StartTestSupport.openTab(activity, R.id.addMatchesFragment)
        var layer: DordeRiaLayerDialogWithOrigin? = null
        StartTestSupport.await {
            // The fragment found is kept in layer for the click and for the later search, which
            // must skip it.
            layer = find(activity.supportFragmentManager)
            layer?.dialog?.isShowing == true
        }
        buttons(layer!!.dialog!!.window!!.decorView).first { it.text == "3" }.performClick()
        // The answer reaches the backend asynchronously; orEmpty treats a missing entry as no
        // answers.
        StartTestSupport.await { DiscoveryEndpoints.ratingAnswers(store)[anna.chiffre].orEmpty().isNotEmpty() }

        // single throws unless the tap sent exactly one answer.
        val answer = DiscoveryEndpoints.ratingAnswers(store).getValue(anna.chiffre).single()
        assertEquals("visitors", answer.getValue("layerOrigin").jsonPrimitive.content)
        assertEquals("3", answer.getValue("rating").jsonPrimitive.content)

        // Clearing the answers means the chats check below sees only the second layer's answer.
        DiscoveryEndpoints.ratingAnswers(store).remove(anna.chiffre)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ChatsR.id.chatsOverviewFragment
        var chatsLayer: DordeRiaLayerDialogWithOrigin? = null
        StartTestSupport.await {
            // except = layer skips the first dialog fragment by identity if it is still attached,
            // so only a new layer passes.
            chatsLayer = find(activity.supportFragmentManager, except = layer)
            chatsLayer?.dialog?.isShowing == true
        }
        buttons(chatsLayer!!.dialog!!.window!!.decorView).first { it.text == "4" }.performClick()
        StartTestSupport.await { DiscoveryEndpoints.ratingAnswers(store)[anna.chiffre].orEmpty().isNotEmpty() }
        assertEquals("messenger", DiscoveryEndpoints.ratingAnswers(store).getValue(anna.chiffre).single().getValue("layerOrigin").jsonPrimitive.content)
    }

    /**
     * Depth first: a matching fragment that is not except is returned, otherwise its children are
     * searched; the result is null if there is none.
     */
    private fun find(manager: FragmentManager, except: DordeRiaLayerDialogWithOrigin? = null): DordeRiaLayerDialogWithOrigin? =
        manager.fragments.firstNotNullOfOrNull { (it as? DordeRiaLayerDialogWithOrigin)?.takeIf { found -> found !== except } ?: find(it.childFragmentManager, except) }

    /**
     * Collects every Button below view in child order by walking the child views recursively;
     * other leaf views add nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
