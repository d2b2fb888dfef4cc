package de.bravivan.dorsano.edit

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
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
import profile.R as ProfileR

/**
 * The own profile's fact file, from the launcher: the element catalogue loaded at start lists the
 * elements, a tapped element opens its editor as the profile routes it, and the saved value
 * reaches the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileElementEditorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private fun <T> await(block: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    private fun openProfileTab(): Pair<MainActivity, NavController> {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = ProfileR.id.myProfileFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return activity to navHost.navController
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> descendants(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }

    private fun storedElement(id: String): JsonObject? =
        (StartTestSupport.backend.store.member("M000001")!!.attribute("profileElements") as? JsonObject)?.get(id)?.jsonObject

    @Test
    fun job91_occupationIsEditedFromTheProfileAndSaved() {
        val (activity, navController) = openProfileTab()
        await { StartTestSupport.texts(activity).takeIf { "OCCUPATION" in it } }

        StartTestSupport.click(activity, "OCCUPATION")
        assertEquals(ProfileR.id.zenroVoFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.zenroVoFragment } })

        val field = await { nodes(activity.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Carpenter"))
        StartTestSupport.click(activity, "Save")

        val stored = await { storedElement("OCCUPATION") }
        assertEquals("Carpenter", stored["valueFreetext"]!!.jsonPrimitive.content)
        assertEquals(ProfileR.id.myProfileFragment, await { navController.currentDestination?.id?.takeIf { it == ProfileR.id.myProfileFragment } })
    }
}
