/*
 * Drives the older about-me flow end to end under Robolectric. The list activity gets the open
 * questions as a serialized extra, and a click on its only row starts the free-text editor. The
 * editor's Compose text field is then filled through its semantics action, and Save is tapped.
 * Every test signs in first. The member's stored answers are emptied and the started-activity
 * queue is drained, so the final checks see only this flow's intent and answer.
 */
package de.bravivan.messenger.app.profile.aboutme

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.R
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older about-me screens, started as their host would (nothing in the tree starts
 * them): the list of open questions opens the picked question's text editor, which saves the answer.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileAboutMeFromStartTest {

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

    @Test
    fun aPickedOpenQuestionIsAnsweredInTheTextEditor() {
        val member = StartTestSupport.backend.store.member("M000001")!!
        // Clears the stored answers, so the final assertion compares against the one answer saved
        // here.
        member.attributes["aboutMeAnswers"] = JsonArray(emptyList())
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Drains intents queued by the sign-in. The loop body is empty; each check of the
        // condition pops one started activity.
        while (application.nextStartedActivity != null) Unit

        // A single question with id 1, so the list shows exactly one row.
        val openQuestions = arrayListOf(EditableAboutMe(1, "What makes you laugh?", null, null))
        val listIntent = Intent(ApplicationProvider.getApplicationContext(), EditProfileAboutMeActivity::class.java)
            .putExtra("ser_open_questions", openQuestions)
        val list = Robolectric.buildActivity(EditProfileAboutMeActivity::class.java, listIntent).setup().get()
        val recyclerView = list.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills its rows asynchronously, and the click needs that one row to exist.
        StartTestSupport.await { recyclerView.childCount == 1 }
        recyclerView.getChildAt(0).performClick()

        // The editor is not built automatically. Its intent is taken from the queue, its class is
        // checked, and it is built by hand.
        val editorIntent = StartTestSupport.awaitNextStartedActivity()
        assertEquals(EditProfileAboutMeFreetextActivity::class.java.name, editorIntent.component!!.className)
        val editor = Robolectric.buildActivity(EditProfileAboutMeFreetextActivity::class.java, editorIntent).setup().get()
        // Waits for the Compose tree to expose a node with a SetText action, the editor's text
        // field. The answer is then set through that action instead of being typed.
        StartTestSupport.await { StartTestSupport.nodes(editor.window.decorView).any { SemanticsActions.SetText in it.config } }
        StartTestSupport.nodes(editor.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bad puns"))
        StartTestSupport.click(editor, "Save")

        // The editor finishing marks the save as done. The stored answers are then read back as
        // JSON objects and reduced to id/answer pairs, which must equal [(1, "Bad puns")].
        StartTestSupport.await { editor.isFinishing }
        val answers = (member.attribute("aboutMeAnswers") as JsonArray).map { it.jsonObject }
        assertEquals(listOf(1 to "Bad puns"), answers.map { it["id"]!!.jsonPrimitive.content.toInt() to it["answer"]!!.jsonPrimitive.content })
    }
}
