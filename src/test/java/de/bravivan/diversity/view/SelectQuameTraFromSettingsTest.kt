/*
 * Walks from the main screen's own-profile tab through the settings into the gender attribute
 * list, under Robolectric and against the shared test backend. Each test starts with
 * openGenderAttributes, which clears member M000001's stored attribute and moves screen by screen,
 * polling the shown texts with waitFor. One test picks an attribute and polls the backend until it
 * holds that id. The other fills the suggestion form through the Compose semantics tree. nodes and
 * descendants flatten every Compose root in the window into semantics nodes for those lookups.
 */
package de.bravivan.diversity.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsActivity
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The account settings' "My gender" opens, through "More about gender", the gender
 * attributes of the member's gender; the one picked comes back to the my-gender screen and is saved
 * at the backend, and a missing one can be suggested.
 */
@RunWith(RobolectricTestRunner::class)
class SelectQuameTraFromSettingsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The backend is only read here, so whatever its first access sets up is done once,
            // before any test logs in.
            StartTestSupport.backend
        }

        /**
         * The merged text of the entry while no attribute is chosen; once one is chosen its name
         * fills the blank middle line, as the wait in pickedAttributeIsSavedWithTheGender expects.
         */
        private const val MORE_ABOUT_GENDER = "More about gender title \n  \n More about gender description"
    }

    /**
     * Checks the condition before each idle, so a condition that already holds returns without
     * running the looper. Otherwise it advances the main looper by 50 ms of simulated time and
     * sleeps 20 ms of real time, for up to 120 s of wall clock, before failing with the given
     * label.
     */
    private fun waitFor(what: String, block: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            if (block()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /** Own profile tab -> Settings -> Account -> My gender -> More about gender. */
    private fun openGenderAttributes(): ProfileSettingsActivity {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // No attribute chosen yet (the other test of this class saves one).
        StartTestSupport.backend.store.member("M000001")!!.attributes.remove("genderAttribute")
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.myProfileFragment
        waitFor("the own profile") { "Settings" in StartTestSupport.texts(main) }
        StartTestSupport.click(main, "Settings")
        waitFor("the settings overview") { "Account" in StartTestSupport.texts(main) }
        StartTestSupport.click(main, "Account")
        // The Account entry starts another activity that Robolectric does not launch, so the test
        // takes the recorded intent and builds that activity itself.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val activity = Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
        StartTestSupport.scrollTo(activity, "My gender")
        StartTestSupport.click(activity, "My gender")
        waitFor("the genders") { "#gender_female" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, MORE_ABOUT_GENDER)
        waitFor("the gender attributes") { "Inter woman" in StartTestSupport.texts(activity) }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.profile_settings_nav_host) as NavHostFragment
        // Checks the navigation destination as well, so matching texts on some other screen cannot
        // pass for the attribute list.
        assertEquals(R.id.selectQuameTraFragment, navHost.navController.currentDestination?.id)
        return activity
    }

    @Test
    fun pickedAttributeIsSavedWithTheGender() {
        val activity = openGenderAttributes()

        StartTestSupport.click(activity, "Inter woman")
        StartTestSupport.click(activity, "Back")
        // The chosen attribute appears only in the entry's content description, so this waits on
        // descriptions rather than on texts.
        waitFor("the my-gender screen with the attribute") {
            "More about gender title \n Inter woman \n More about gender description" in descriptions(activity)
        }
        StartTestSupport.click(activity, "Submit content description")

        waitFor("the saved attribute") {
            StartTestSupport.backend.store.member("M000001")!!.attributes["genderAttribute"]
                ?.let { runCatching { it.jsonObject["id"]?.jsonPrimitive?.content }.getOrNull() } == "inter_woman"
        }
    }

    @Test
    fun missingAttributeIsSuggested() {
        val activity = openGenderAttributes()

        StartTestSupport.click(activity, "Suggest a missing gender attribute")
        // The form is recognised by its first node that accepts SetText, and the next line fills
        // that same node.
        waitFor("the suggestion form") { nodes(activity.window.decorView).any { SemanticsActions.SetText in it.config } }
        nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Demigirl"))
        // Lets the main looper process the typed text before the send button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        StartTestSupport.click(activity, "Send suggestion")

        waitFor("the acknowledgment") { "Thank you for your suggestion!" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "Done")
        waitFor("the gender attributes again") { "Inter woman" in StartTestSupport.texts(activity) }
    }

    private fun descriptions(activity: ProfileSettingsActivity): List<String> {
        // Idles first so the descriptions come from the latest composition.
        shadowOf(Looper.getMainLooper()).idle()
        return nodes(activity.window.decorView).flatMap {
            // Nodes without a content description add nothing to the list.
            it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }.orEmpty()
        }
    }

    /**
     * Compose roots are forced through measure and layout so their semantics tree is current.
     * Other view groups are searched child by child, and plain views yield no nodes.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { descendants(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk of the unmerged tree, so each node is listed on its own, before its children.
     */
    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }
}
