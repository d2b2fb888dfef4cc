package de.bravivan.messenger.app.login

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The e-mail login from the start screen and the waits and view lookups of the tests that follow
 * what the server answers to it.
 */
object LoginFromStartSupport {

    /** Logged out, from the launcher to the start screen's e-mail form, and "Log in" with [email]. */
    fun logIn(email: String, password: String): Activity {
        StartTestSupport.clearLogin()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val start = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, StartTestSupport.awaitNextStartedActivity()).setup().get()
        StartTestSupport.click(start, "Log in")
        var fields = emptyList<EditText>()
        runUntil({ "fields ${fields.size}, on screen ${texts(start.window.decorView)}" }) {
            fields = views(start.window.decorView); fields.size == 2
        }
        fields[0].setText(email)
        fields[1].setText(password)
        // Tapped without running the looper idle: the device verification's OTP field that may follow
        // blinks its cursor without end.
        tap(start.window.decorView, "Log in")
        return start
    }

    fun awaitStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var next: Intent? = null
        runUntil { next = application.nextStartedActivity; next != null }
        return next!!
    }

    /** Runs the main looper a task at a time (the login button's loading animation runs without end). */
    fun runUntil(seen: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + seen() }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(10)
        }
    }

    /** The texts a dialog's Compose content shows (taking room in the window). */
    fun dialogTexts(dialog: Dialog): List<String> = StartTestSupport.texts(composeNodes(dialog.window!!.decorView))

    fun clickInDialog(dialog: Dialog, text: String) = tap(dialog.window!!.decorView, text)

    /** Taps the Compose element under [view] showing [text]. */
    fun tap(view: View, text: String) {
        val node = composeNodes(view).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun composeNodes(view: View): List<SemanticsNode> = allViews(view).filterIsInstance<ViewRootForTest>().flatMap { root ->
        root.measureAndLayoutForTest()
        fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }
        descendants(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts of the text views under [view] that are shown and take room in the window. */
    fun texts(view: View): List<String> = views<TextView>(view).filter { StartTestSupport.shows(it) }.map { it.text.toString() }

    inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
