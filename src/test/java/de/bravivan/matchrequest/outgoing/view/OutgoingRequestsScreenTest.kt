package de.bravivan.matchrequest.outgoing.view

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.matchrequest.outgoing.OutgoingMatchRequestComponentProvider
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ListsEndpoints
import java.time.Duration

/**
 * Job 77: the sent requests screen, injected by the application's own graph, lists the member's
 * sent requests from the server, newest first.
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
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.uiState.value !is OutgoingMatchRequestUiState.Content && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        screen.cancel()
        val content = viewModel.uiState.value as OutgoingMatchRequestUiState.Content
        assertEquals(listOf("M000003", "M000002"), content.items.map { it.chiffre })
    }
}
