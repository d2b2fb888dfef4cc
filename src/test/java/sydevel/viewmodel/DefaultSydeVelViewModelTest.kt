package sydevel.viewmodel

import app.navigation.NavigationEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.messenger.app.sydevel.domain.tracking.InAppPurchaseErrorSydeVelTrackingEvent
import de.bravivan.messenger.app.sydevel.view.model.SydeVelUiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 20: after a Google login held by the other app, the dialog shows the server's message and
 * offers Google Play.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultSydeVelViewModelTest {

    @Test
    fun dialogShowsTheMessageAndOpensGooglePlay() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val viewModel = DefaultSydeVelViewModel("Please use the other app", object : TrackEventUseCase {
            override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
        })

        viewModel.onUiEvent(SydeVelUiEvent.OnViewCreated)
        assertEquals("Please use the other app", viewModel.uiState.value.message)
        assertEquals(listOf<TrackingEvent>(InAppPurchaseErrorSydeVelTrackingEvent), tracked)

        viewModel.onUiEvent(SydeVelUiEvent.OpenGooglePlay)
        assertEquals(NavigationEvent.OpenGooglePlayStoreEvent, viewModel.events.first())
    }
}
