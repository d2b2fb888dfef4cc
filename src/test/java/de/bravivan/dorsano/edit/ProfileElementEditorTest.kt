/*
 * Opens the own profile tab of the main screen as member M000001 and drives the fact-file
 * elements, the about-me questions and the lifestyle screens. It works through the Compose
 * semantics tree: it scrolls with ScrollBy, types with SetText and runs custom accessibility
 * actions. After each edit, await polls the test backend's member attributes until the saved JSON
 * appears, and then the test checks that navigation returned to the profile. The flow is
 * openProfileTab, then scrollTo, then a click, then an editor destination check. The similarities
 * attribute is snapshotted per test and written back afterwards, and other shared backend state
 * changed by a test is restored in a finally block.
 */
package de.bravivan.dorsano.edit

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.endpoints.TrackingEndpoints
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import profile.R as ProfileR

/**
 * The own profile's fact file, from the launcher: the element catalogue loaded at start lists the
 * elements, a tapped element opens its editor as the profile routes it, and the saved value
 * reaches the stand-in backend; so do the lifestyle highlights and their text editor.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileElementEditorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads the backend, so its setup on first access is done before the first test.
            StartTestSupport.backend
        }
    }

    /**
     * JUnit builds a new instance for each test, so this holds the member's similarities as they
     * were before that test.
     */
    private val similarities = StartTestSupport.backend.store.member("M000001")!!.attribute("similarities")

    @After
    fun restoreSimilarities() {
        // When the member had no similarities at construction, nothing is written back.
        similarities?.let { StartTestSupport.backend.store.member("M000001")!!.attributes["similarities"] = it }
    }

    /**
     * Unlike a check-then-idle loop, this idles the main looper 50 ms first and then evaluates,
     * returning the first non-null result. null means "not yet", and after 120 s of wall clock it
     * fails with "Timed out".
     */
    private fun <T> await(block: () -> T?): T {
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /**
     * Does not wait for the profile to load; scrollTo does that by waiting for the member id among
     * the shown texts.
     */
    private fun openProfileTab(): Pair<MainActivity, NavController> {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return activity to navHost.navController
    }

    /**
     * Unlike a layout-forcing walk, this reads the semantics tree as it stands, so callers rely on
     * await idling the looper first.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> descendants(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }

    /**
     * Looks up one element by id in the member's profileElements object. It is null when that
     * attribute is missing, is not an object or has no such key, and jsonObject throws when the
     * value is not an object.
     */
    private fun storedElement(id: String): JsonObject? =
        (StartTestSupport.backend.store.member("M000001")!!.attribute("profileElements") as? JsonObject)?.get(id)?.jsonObject

    /** Waits for the loaded profile and scrolls its lazy list until [text] is shown. */
    private fun scrollTo(activity: MainActivity, text: String) {
        await { StartTestSupport.texts(activity).takeIf { "M000001" in it } }
        await {
            // Each round either returns the shown texts once they contain the wanted text, or
            // scrolls the first scrollable node 200 px down and yields null so await tries again.
            // An element several screens down takes several rounds, and one that never appears
            // ends in the 120 s timeout.
            shown(activity).takeIf { text in it } ?: run {
                nodes(activity.window.decorView).first { SemanticsActions.ScrollBy in it.config }
                    .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f)
                null
            }
        }
    }

    /** What the screen shows or reads out (the question picker card is read out as one). */
    private fun shown(activity: MainActivity) = StartTestSupport.texts(activity) +
        nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Runs the accessibility action [label] of the first element offering it, as a screen reader would. */
    private fun customAction(activity: MainActivity, label: String) {
        // firstNotNullOf throws when no node offers the label, so a missing action fails at once
        // rather than timing out.
        nodes(activity.window.decorView).firstNotNullOf { node ->
            node.config.getOrNull(SemanticsActions.CustomActions)?.find { it.label == label }
        }.action()
        // Idles so the effects of the action are run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the profile tab, taps the fact-file element [element] and waits for its editor. */
    private fun openEditor(element: String, destination: Int): Pair<MainActivity, NavController> {
        val (activity, navController) = openProfileTab()
        scrollTo(activity, element)
        StartTestSupport.click(activity, element)
        // await returns only the wanted destination id, so a wrong screen shows up as a timeout
        // rather than as an assertion mismatch.
        assertEquals(destination, await { navController.currentDestination?.id?.takeIf { it == destination } })
        return activity to navController
    }

    private fun textFields(activity: MainActivity) =
        await { nodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }.ifEmpty { null } }

    private fun awaitBackOnProfile(navController: NavController) =
        assertEquals(ProfileR.id.myProfileFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.myProfileFragment } })

    @Test
    fun occupationIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Occupation", ProfileR.id.zenroVoFragment)

        // single() also asserts that the editor has exactly one text field.
        textFields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Carpenter"))
        StartTestSupport.click(activity, "Save")

        // Waits for the element to be stored, then requires its valueFreetext to hold the typed
        // text.
        assertEquals("Carpenter", await { storedElement("OCCUPATION") }["valueFreetext"]!!.jsonPrimitive.content)
        awaitBackOnProfile(navController)
    }

    @Test
    fun educationIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Education", ProfileR.id.editProfileEducationFragment)

        StartTestSupport.click(activity, "University")
        StartTestSupport.click(activity, "Save")

        assertEquals("UNIVERSITY", await { storedElement("EDUCATION") }["valueSingleChoice"]!!.jsonPrimitive.content)
        assertNull("the unchanged title is not sent", storedElement("TITLE"))
        awaitBackOnProfile(navController)
    }

    @Test
    fun kidsAreEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Children", ProfileR.id.editProfileKidsFragment)

        // The first toggleable node is switched on through its click action before the fields are
        // looked up; textFields then waits until they exist.
        val toggle = nodes(activity.window.decorView).first { SemanticsProperties.ToggleableState in it.config }
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        // Destructuring takes the first two fields in tree order as total and at-home, and ignores
        // any further fields.
        val (total, atHome) = textFields(activity)
        total.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        atHome.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1"))
        // More kids at home than in total is not taken: the field keeps 1.
        atHome.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        StartTestSupport.click(activity, "Save")

        // Total 2 and at-home 1 are stored, because the rejected 3 left the field at 1.
        assertEquals(2, await { storedElement("KIDS_TOTAL") }["valueNumber"]!!.jsonPrimitive.content.toInt())
        assertEquals(1, storedElement("KIDS_AT_HOME")!!["valueNumber"]!!.jsonPrimitive.content.toInt())
        awaitBackOnProfile(navController)
    }

    @Test
    fun singleChoiceIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Smoking", ProfileR.id.editProfileSingleChoiceFragment)

        StartTestSupport.click(activity, "Smoker")
        StartTestSupport.click(activity, "Save")

        assertEquals("SMOKER", await { storedElement("SMOKER") }["valueSingleChoice"]!!.jsonPrimitive.content)
        awaitBackOnProfile(navController)
    }

    @Test
    fun aSingleChoiceThatCannotBeSavedShowsTheError() {
        val (activity, navController) = openEditor("Smoking", ProfileR.id.editProfileSingleChoiceFragment)
        StartTestSupport.click(activity, "Smoker")
        // With a downtime reason set, the save is expected to end in the error dialog; the finally
        // block clears the reason so later tests see a working backend.
        StartTestSupport.backend.store.downtimeReason = "unknown"
        try {
            StartTestSupport.click(activity, "Save")
            val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            await { StartTestSupport.texts(dialog.window!!.decorView).takeIf { "The service is down" in it } }
            StartTestSupport.click(dialog.window!!.decorView, "OK")
            await { dialog.takeIf { !it.isShowing } }
            // After the dialog closes, the editor stays open, so the failed value is not lost.
            assertEquals(ProfileR.id.editProfileSingleChoiceFragment, navController.currentDestination?.id)
        } finally {
            StartTestSupport.backend.store.downtimeReason = null
        }
    }

    @Test
    fun anOpenAboutMeQuestionIsAnsweredFromTheProfile() {
        // No question answered yet: the picker card offers the first open one.
        StartTestSupport.backend.store.member("M000001")!!.attributes["aboutMeAnswers"] = JsonArray(emptyList())
        val (activity, navController) = openEditor("Answer a question: What makes you laugh?", ProfileR.id.editProfileQuestionFragment)

        textFields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bad puns"))
        StartTestSupport.click(activity, "Save")

        val answers = await {
            (StartTestSupport.backend.store.member("M000001")!!.attribute("aboutMeAnswers") as? JsonArray)?.map { it.jsonObject }?.ifEmpty { null }
        }
        // Each stored answer is reduced to an (id, text) pair; a single saved answer to question 1
        // gives [(1, "Bad puns")].
        assertEquals(listOf(1 to "Bad puns"), answers.map { it["id"]!!.jsonPrimitive.content.toInt() to it["answer"]!!.jsonPrimitive.content })
        awaitBackOnProfile(navController)
    }

    @Test
    fun answeredAboutMeQuestionsAreReorderedAndDeletedOnTheProfile() {
        // Builds answers in the shape the backend stores them, each marked APPROVED so both show
        // on the profile.
        fun answer(id: Int, topic: String, answer: String) = JsonObject(
            mapOf("id" to JsonPrimitive(id), "topic" to JsonPrimitive(topic), "answer" to JsonPrimitive(answer), "approvalStatus" to JsonPrimitive("APPROVED")),
        )
        StartTestSupport.backend.store.member("M000001")!!.attributes["aboutMeAnswers"] =
            JsonArray(listOf(answer(1, "What makes you laugh?", "Bad puns"), answer(2, "How do you spend a perfect Sunday?", "Hiking")))
        fun storedIds() = (StartTestSupport.backend.store.member("M000001")!!.attribute("aboutMeAnswers") as JsonArray)
            .map { it.jsonObject["id"]!!.jsonPrimitive.content.toInt() }
        val (activity, _) = openProfileTab()
        scrollTo(activity, "Hiking")

        // The first node offering Move up is the second answer, so the stored order becomes 2, 1.
        customAction(activity, "Move up")
        assertEquals(listOf(2, 1), await { storedIds().takeIf { it == listOf(2, 1) } })

        // The list shows the new order before the first question's answer is deleted.
        await { StartTestSupport.texts(activity).takeIf { it.indexOf("Hiking") in 0 until it.indexOf("Bad puns") } }
        // Delete hits the first answer in the new order, id 2, so the wait for one stored answer
        // must end with [1].
        customAction(activity, "Delete")
        assertEquals(listOf(1), await { storedIds().takeIf { it.size == 1 } })
    }

    @Test
    fun aQuestionIsPickedFromAllOpenQuestionsAndAnswered() {
        val (activity, navController) = openProfileTab()
        scrollTo(activity, "Answer a question: What makes you laugh?")
        customAction(activity, "All questions")
        // The custom action on the question card leads to the picker of all open questions.
        assertEquals(ProfileR.id.profileQuestionPickerFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.profileQuestionPickerFragment } })
        await { StartTestSupport.texts(activity).takeIf { "What are you passionate about?" in it } }

        StartTestSupport.click(activity, "What are you passionate about?")
        assertEquals(ProfileR.id.editProfileQuestionFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.editProfileQuestionFragment } })
        textFields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Old maps"))
        StartTestSupport.click(activity, "Save")

        val answers = await {
            (StartTestSupport.backend.store.member("M000001")!!.attribute("aboutMeAnswers") as? JsonArray)?.map { it.jsonObject }
                ?.find { it["id"]!!.jsonPrimitive.content == "4" }
        }
        assertEquals("Old maps", answers["answer"]!!.jsonPrimitive.content)
        awaitBackOnProfile(navController)
    }

    @Test
    fun multiChoiceIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Languages", ProfileR.id.editProfileMultiChoiceFragment)

        StartTestSupport.click(activity, "German")
        StartTestSupport.click(activity, "French")
        // The multi-choice editor has no save button; leaving it with Back is what saves the
        // selection.
        StartTestSupport.click(activity, "Back")

        val stored = await { storedElement("LANGUAGE") }["valueMultiChoice"]!!.jsonArray.map { it.jsonPrimitive.content }
        // Compared as sets, since the stored order of the languages is not checked.
        assertEquals(setOf("GERMAN", "FRENCH"), stored.toSet())
        awaitBackOnProfile(navController)
    }

    @Test
    fun aHighlightTextIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Jazz on Sunday mornings", ProfileR.id.valvoNoEditorFragment)

        textFields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Jazz and blues"))
        StartTestSupport.click(activity, "Save")

        val stored = await {
            (StartTestSupport.backend.store.member("M000001")!!.attribute("valvoNo") as? JsonArray)?.map { it.jsonObject }
                ?.takeIf { list -> list.any { it["text"]!!.jsonPrimitive.content == "Jazz and blues" } }
        }
        assertEquals(
            listOf("101" to "Jazz and blues"),
            stored.map { it["identifier"]!!.jsonPrimitive.content to it["text"]!!.jsonPrimitive.content },
        )
        awaitBackOnProfile(navController)
    }

    @Test
    fun aLifestyleIsDeselectedInThePickerFromTheProfileAndSaved() {
        val (activity, navController) = openEditor("Edit lifestyles", ProfileR.id.lifestylePickerFragment)
        await { StartTestSupport.texts(activity).takeIf { "Cooking" in it } }

        StartTestSupport.click(activity, "Cooking")
        StartTestSupport.click(activity, "Done")

        // similarities is an array of groups, each with answers. Their identifiers are flattened
        // into one list, and the wait ends once 102 is gone, leaving [101] after Cooking is
        // deselected.
        val answers = await {
            (StartTestSupport.backend.store.member("M000001")!!.attribute("similarities") as? JsonArray)
                ?.flatMap { it.jsonObject["answers"]!!.jsonArray.map { answer -> answer.jsonObject["identifier"]!!.jsonPrimitive.content } }
                ?.takeIf { "102" !in it }
        }
        assertEquals(listOf("101"), answers)
        awaitBackOnProfile(navController)
    }

    @Test
    fun highlightsArePickedAfterTheLifestylesOfAProfileWithoutHighlights() {
        val member = StartTestSupport.backend.store.member("M000001")!!
        // Without highlights the lifestyle picker goes on to the highlight picker; the finally
        // block puts the old highlights back, if there were any.
        val highlights = member.attributes.remove("valvoNo")
        try {
            val (activity, navController) = openEditor("Edit lifestyles", ProfileR.id.lifestylePickerFragment)
            await { StartTestSupport.texts(activity).takeIf { "Cooking" in it } }
            StartTestSupport.click(activity, "Continue")
            assertEquals(ProfileR.id.valvoNoPickerFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.valvoNoPickerFragment } })
            await { StartTestSupport.texts(activity).takeIf { "Cooking" in it } }

            StartTestSupport.click(activity, "Cooking")
            StartTestSupport.click(activity, "Save highlights")

            // Waits until valvoNo exists again as an array; picking Cooking must store exactly
            // identifier 102.
            val stored = await { (member.attribute("valvoNo") as? JsonArray)?.map { it.jsonObject["identifier"]!!.jsonPrimitive.content } }
            assertEquals(listOf("102"), stored)
            awaitBackOnProfile(navController)
        } finally {
            if (highlights != null) member.attributes["valvoNo"] = highlights
        }
    }

    @Test
    fun aSearchedLifestyleIsSuggestedFromThePickerAndAcknowledged() {
        val (activity, navController) = openEditor("Edit lifestyles", ProfileR.id.lifestylePickerFragment)
        await { StartTestSupport.texts(activity).takeIf { "Search" in it } }
        StartTestSupport.click(activity, "Search")
        textFields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Climbing"))
        await { StartTestSupport.texts(activity).takeIf { "Suggest this lifestyle" in it } }

        StartTestSupport.click(activity, "Suggest this lifestyle")
        assertEquals(ProfileR.id.welroRaFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.welroRaFragment } })
        StartTestSupport.click(activity, "Send suggestion")

        val events = TrackingEndpoints.events(StartTestSupport.backend.store)
        // The event list is searched while holding its monitor. await retries until an event with
        // subcategory lifestyle_suggestion arrives, and the next line checks that one of its
        // values is the searched term.
        val suggestion = await { synchronized(events) { events.firstOrNull { it["subcategory"] == "lifestyle_suggestion" } } }
        assertEquals(true, "Climbing" in suggestion.values)
        await { StartTestSupport.texts(activity).takeIf { "Back to lifestyles" in it } }
        StartTestSupport.click(activity, "Back to lifestyles")
        // Back to lifestyles must return to the lifestyle picker, not to the profile.
        assertEquals(ProfileR.id.lifestylePickerFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.lifestylePickerFragment } })
    }
}
