/*
 * Signs the member in before each test, then launches own-profile editor activities directly with
 * the extras their code reads. It checks what they show or what they write to the backend store.
 * One test opens DorsaNoActivity and waits for the member id among the shown texts. The other
 * starts the lifestyle stack for category 1 with answers 101 and 102 preselected, clicks Cooking,
 * saves, and checks both the result code and the stored similarities. Method names sort
 * alphabetically, which keeps the host test ahead of the stack test.
 */
package de.bravivan.dorsano

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import de.bravivan.dorsano.view.LifestyleEditStackActivity
import de.bravivan.dorsano.view.model.SelectedAnswers
import de.bravivan.messenger.app.profile.DorsaNoActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The own-profile editor activities that nothing in the tree starts, started as their host would:
 * the member signs in through the app, then the activity gets the intent its code reads and does
 * its job through the Application's graph against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
// The host's test runs before the lifestyle stack's: the stack's test ends with a Compose frame still pending, and the
// test host's reset between tests drops it from the Choreographer while Compose's static UI dispatcher keeps it as
// asked for, so no later test in this JVM would recompose.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OwnProfileEditorActivitiesFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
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
    fun editableProfileHostShowsTheOwnProfile() {
        val activity = Robolectric.buildActivity(DorsaNoActivity::class.java).setup().get()
        // The wait is this test's only check.
        StartTestSupport.await { "M000001" in StartTestSupport.texts(activity) }
    }

    @Test
    fun lifestyleEditStackStoresTheCategorysSelection() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LifestyleEditStackActivity::class.java)
            .putExtra("lifestyleCategoryId", 1L)
            .putExtra("selectedAnswers", SelectedAnswers(listOf(101L, 102L)))
        val activity = Robolectric.buildActivity(LifestyleEditStackActivity::class.java, intent).setup().get()

        StartTestSupport.await { "Cooking" in StartTestSupport.texts(activity) }
        StartTestSupport.click(activity, "Cooking")
        StartTestSupport.click(activity, "Save")

        StartTestSupport.await { activity.isFinishing }
        // The result code is read from the Robolectric shadow, which records what the activity
        // passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() fails unless exactly one category entry is stored in similarities.
        val interests = (member().attribute("similarities") as JsonArray).single().jsonObject
        assertEquals(listOf("101"), interests["answers"]!!.jsonArray.map { it.jsonObject["identifier"]!!.jsonPrimitive.content })
        // The category identifier is compared as a string, so the 1L from the intent is expected
        // as "1".
        assertTrue(interests["identifier"]!!.jsonPrimitive.content == "1")
    }
}
