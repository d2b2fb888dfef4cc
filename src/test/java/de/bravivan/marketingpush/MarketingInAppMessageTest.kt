package de.bravivan.marketingpush

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.endpoints.MarketingEndpoints

/**
 * Job 128: the marketing SDK, set up at the program's start, gets the device its id at its server,
 * fetches the device's in-app messages and shows the one the server serves in its dialog on the
 * main screen; a button press reports the click and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingInAppMessageTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            MarketingEndpoints.inAppMessages(StartTestSupport.backend.store) += buildJsonObject {
                put("id", JsonPrimitive("spring-campaign"))
                put("title", JsonPrimitive("Spring offer"))
                put("body", JsonPrimitive("Premium for half the price"))
                put("buttons", JsonArray(listOf(buildJsonObject {
                    put("id", JsonPrimitive("later"))
                    put("label", JsonPrimitive("Later"))
                    put("action", JsonPrimitive("simple"))
                })))
            }
        }
    }

    @Test
    fun theServedInAppMessageShowsOnTheMainScreen() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val toMain = StartTestSupport.startToMainScreen()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()

        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && "Spring offer" !in dialogTexts()) {
            // One task at a time: the main screen's loading indicators ask for frames without end.
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertEquals(listOf("Spring offer", "Premium for half the price", "Later"), dialogTexts())

        click("Later")
        val events = MarketingEndpoints.events(StartTestSupport.backend.store)
        val clickEnd = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < clickEnd && events.none { it["action"] == JsonPrimitive("ButtonClicked") }) {
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(20)
        }
        assertTrue(events.toString(), events.any { it["action"] == JsonPrimitive("ButtonClicked") && it.toString().contains("spring-campaign") })
        assertEquals(emptyList<String>(), dialogTexts())
    }

    private fun dialogNodes(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return nodes(dialog.window!!.decorView)
    }

    private fun dialogTexts(): List<String> =
        dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun click(text: String) {
        val node = dialogNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> descendants(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }
}
