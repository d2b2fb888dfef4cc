/*
 * Runs the app start as JUnit tests that record screens more than they assert. Each scenario
 * builds SplashActivity, follows the activity it starts and writes each screen to target/screens
 * as an indented view tree and, when laid out, a PNG drawn with native graphics. run covers the
 * splash and the next screen, open starts an intent's activity if its class exists, dump writes
 * both files, and tree renders a view recursively. The logged-in scenario also accepts consents
 * and visits each visible bottom navigation tab.
 */
package de.bravivan.messenger.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The start command: boots the Application in Robolectric against the stand-in backend, launches the
 * launcher activity logged out and as a logged-in member, follows the routing and writes what each
 * screen shows into target/screens (its view tree as text, and a PNG of it); logged in, also each tab
 * of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    companion object {
        /**
         * Cleared and recreated once when the class is loaded, so the folder holds only files from
         * the current run.
         */
        private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun loggedOut() {
        run("logged-out")
    }

    /**
     * A member without consent gets the consent layer, gives consent there and goes on to the main
     * screen.
     */
    @Test
    fun loggedIn() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // run returns null when the routed activity does not exist, and the scenario ends there.
        val consents = run("logged-in") ?: return
        StartTestSupport.await { "Accept all" in StartTestSupport.texts(consents) }
        StartTestSupport.click(consents, "Accept all")
        StartTestSupport.pauseFrames()
        // The activity after consent is recorded as step 3; anything other than MainActivity ends
        // the scenario.
        val main = open("logged-in-3", StartTestSupport.awaitNextStartedActivity()) as? MainActivity ?: return
        // Then each tab of the main screen's bottom navigation, opened as a member taps it. The home
        // list's cards animate without end: frames come only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        // With the choreographer paused, one frame comes for each 16 ms the looper clock advances.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        for (index in 0 until bottomNav.menu.size()) {
            val item = bottomNav.menu.getItem(index)
            // Hidden items are skipped but still count in index, so file numbers can have gaps.
            if (!item.isVisible) continue
            bottomNav.findViewById<View>(item.itemId)!!.performClick()
            // The tab's menu id doubles as its destination id, so the wait ends once navigation
            // has reached that tab.
            StartTestSupport.await { navHost.navController.currentDestination?.id == item.itemId }
            // Three real seconds of 20 ms looper steps let the tab load and draw before it is
            // recorded.
            val end = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // File names carry the 1-based menu position and the item's resource name, e.g. index
            // 0 gives logged-in-4-1-<name>.
            dump("logged-in-4-${index + 1}-${main.resources.getResourceEntryName(item.itemId)}", main)
        }
    }

    private fun run(scenario: String): Activity? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dump("$scenario-1-splash", splash)
        // awaitNextStartedActivity supplies the intent the splash launched, which open then builds
        // itself.
        return open("$scenario-2", StartTestSupport.awaitNextStartedActivity())
    }

    /** Opens the screen the app started and records it; null where it is not in this build. */
    private fun open(step: String, next: Intent): Activity? {
        val target = next.component?.className
        // A class name that fails to load gives null instead of an exception, so the route is
        // recorded rather than crashing the test.
        val type = target?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) {
            // Writes the intent and its extras to a -route.txt file in place of a screen dump.
            File(screens, "$step-route.txt").writeText("started: $next\nextras: ${next.extras}\n$target is not in this build yet\n")
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(type as Class<Activity>, Intent(next)).setup().get()
        // A frame or two, for the main screen's paused frames (StartTestSupport.pauseFrames).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dump("$step-${type.simpleName}", activity)
        return activity
    }

    private fun dump(name: String, activity: Activity) {
        val root = activity.window.decorView
        File(screens, "$name.txt").writeText("${activity.javaClass.name}\n" + tree(root, 0))
        // A view that was not laid out has zero size and cannot back a bitmap, so only the text
        // file is written.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value has no effect.
            File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun tree(view: View, depth: Int): String {
        // Resource lookups can throw for ids generated at runtime, so those views get no #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" }.orEmpty()
        // Any visibility other than VISIBLE or INVISIBLE is reported as gone.
        val visibility = when (view.visibility) { View.VISIBLE -> ""; View.INVISIBLE -> " invisible"; else -> " gone" }
        // A Compose view's content is listed by the texts it shows.
        val shown = (view as? ViewRootForTest)?.let { StartTestSupport.texts(view) }?.takeIf { it.isNotEmpty() }
            ?.joinToString(" | ", " texts: ").orEmpty()
        // Each line is two spaces per depth, the class name, an optional #id, quoted text,
        // visibility and size, e.g. '  TextView #title "Hi" [200x40]'.
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + visibility +
            " [${view.width}x${view.height}]" + shown + "\n"
        // Children follow their parent depth-first, one level deeper.
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), depth + 1) } }.orEmpty()
        return line + children
    }
}
