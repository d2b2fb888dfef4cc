/*
 * Starts the kids editor activity directly, passing the four serialized extras it reads, after
 * signing in through the app's start path. It then checks that pressing back saves both numbers to
 * the backend store. The companion's @BeforeClass reads StartTestSupport.backend once before any
 * test runs. signIn stores the login and drives the start to the main screen; this must happen
 * before the activity is built. The test waits for two editable text fields, sets them through
 * their Compose semantics actions, and then reads the member's profileElements JSON.
 */
package de.bravivan.dorsano

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.kids.view.EditProfileKidsActivity
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The kids editor, started as its host would (nothing in the tree starts it), in a class of its own:
 * each class runs in a JVM of its own, and the editor's fields waited in vain after the other editors'
 * tests had run in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileKidsActivityFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the access matters here; the value read is discarded.
            StartTestSupport.backend
        }
    }

    @Before
    fun signIn() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        StartTestSupport.startToMainScreen()
    }

    private fun member() = StartTestSupport.backend.store.member("M000001")!!

    @Test
    fun kidsActivitySavesOnBack() {
        val total = ProfileElement(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER, valueNumber = 1)
        // The element and value extras come in two pairs, one for the total and one for at home.
        // The at-home element is a copy of the total with only its id changed, so it also starts
        // at valueNumber 1.
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditProfileKidsActivity::class.java)
            .putExtra("ser_profile_element", total)
            .putExtra("ser_profile_element_value", ProfileElementValue(ProfileElementId.KIDS_TOTAL, topic = "Children", type = ProfileElementType.NUMBER))
            .putExtra("ser_profile_element_at_home", total.copy(id = ProfileElementId.KIDS_AT_HOME))
            .putExtra("ser_profile_element_value_at_home", ProfileElementValue(ProfileElementId.KIDS_AT_HOME, topic = "At home", type = ProfileElementType.NUMBER))
        // setup() drives the activity through create, start and resume, so its Compose content is
        // attached before the waits below.
        val controller = Robolectric.buildActivity(EditProfileKidsActivity::class.java, intent).setup()
        val activity = controller.get()

        // The member has a child: both fields are open.
        StartTestSupport.await { StartTestSupport.nodes(activity.window.decorView).count { SemanticsActions.SetText in it.config } >= 2 }
        // Destructuring takes the first two SetText nodes in tree order: the first is used as the
        // total field and the second as the at-home field. The await above makes sure at least two
        // exist.
        val (kids, atHome) = StartTestSupport.nodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }
        kids.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        atHome.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        // Back is what triggers the save here; no save button is clicked.
        activity.onBackPressedDispatcher.onBackPressed()

        // The store is read only once the activity is finishing after the back press, so the
        // assertions see the saved state.
        StartTestSupport.await { activity.isFinishing }
        val elements = member().attribute("profileElements") as JsonObject
        // valueNumber is compared as its JSON primitive content, so a stored number 3 reads as
        // "3".
        assertEquals("3", elements["KIDS_TOTAL"]!!.jsonObject["valueNumber"]!!.jsonPrimitive.content)
        assertEquals("2", elements["KIDS_AT_HOME"]!!.jsonObject["valueNumber"]!!.jsonPrimitive.content)
    }
}
