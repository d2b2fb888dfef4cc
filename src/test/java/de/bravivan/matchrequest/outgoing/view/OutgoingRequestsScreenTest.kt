package de.bravivan.matchrequest.outgoing.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.matchrequest.outgoing.OutgoingMatchRequestComponentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import requests.R as RequestsR
import stubs.backend.endpoints.ListsEndpoints
import java.time.Duration

/**
 * Job 77: on the main screen's requests tab, "My requests" opens the sent requests, loaded from
 * the server, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingRequestsScreenTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * The route: on the main screen's requests tab, "My requests" opens the sent requests (the
     * screen's loading indicator keeps the looper busy, so the list itself is read below).
     */
    @Test
    fun job77_requestsTabOpensTheSentRequests() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = RequestsR.id.requestsOverviewFragment
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        await { "My requests" in StartTestSupport.texts(activity) }

        tap(activity.window.decorView, "My requests")
        assertEquals(R.id.outgoingMatchRequestFragment, navHost.navController.currentDestination?.id)
        navHost.childFragmentManager.executePendingTransactions()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is OutgoingMatchRequestFragment)
    }

    /** The sent requests screen, injected by the application's graph, lists them newest first. */
    @Test
    fun job77_sentRequestsScreenListsTheSentRequests() {
        ListsEndpoints.sentRequests(StartTestSupport.backend.store)["M000001"] = linkedMapOf("M000002" to 1_000L, "M000003" to 2_000L)
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val fragment = OutgoingMatchRequestFragment()
        (ApplicationProvider.getApplicationContext<Application>() as OutgoingMatchRequestComponentProvider)
            .outgoingMatchRequestInjectorFactory().create().inject(fragment)
        val viewModel = fragment.viewModelFactory.create()

        // The screen's collector, kept off the main thread so the main looper can be stepped here.
        val screen = CoroutineScope(Dispatchers.IO).apply { launch { viewModel.uiState.collect { } } }
        await { viewModel.uiState.value is OutgoingMatchRequestUiState.Content }
        screen.cancel()
        val content = viewModel.uiState.value as OutgoingMatchRequestUiState.Content
        assertEquals(listOf("M000003", "M000002"), content.items.map { it.chiffre })
    }

    /**
     * Taps the Compose button showing [text] without running the looper to its end (the sent
     * requests' loading indicator asks for frames while they load).
     */
    private fun tap(view: View, text: String) {
        val root = generateSequence(listOf(view)) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first { it.semanticsOwner.getAllSemanticsNodes(false).any { n -> n.hasText(text) } }
        val node = root.semanticsOwner.getAllSemanticsNodes(false).first { it.hasText(text) }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun SemanticsNode.hasText(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Advances the main looper 20 ms at a time (the screens ask for frames) until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("Not reached")
    }
}
