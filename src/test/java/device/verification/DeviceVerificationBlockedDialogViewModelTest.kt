package device.verification

import app.dispatch.PaletteProvider
import blockednavigation.DeviceVerificationBlockedDialogNavigationEvent
import coroutinetimer.CoroutineTimer
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timermapper.MillisecondsToTimerTextMapper

/**
 * Job 17: the blocked dialog counts the block down and sends the user back to the login when it
 * has run out.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceVerificationBlockedDialogViewModelTest {

    @Test
    fun countdownShowsTheTimeLeftAndReturnsToLoginWhenOver() = runBlocking {
        val viewModel = DeviceVerificationBlockedDialogViewModelImpl(
            blockedTime = 1_500,
            coroutineTimer = CoroutineTimer(tickMillis = 500),
            millisecondsToTimerTextMapper = MillisecondsToTimerTextMapper(),
            coroutineDispatcherProvider = object : PaletteProvider {
                override fun getPrimary() = Dispatchers.Default
                override fun getSecondary() = Dispatchers.Default
                override fun getAccent() = Dispatchers.Default
                override fun getBackground() = Dispatchers.Default
            }
        )
        viewModel.onUiEvent(DeviceVerificationBlockedDialogUiEvent.OnViewCreated)
        withTimeout(1_000) { viewModel.uiState.first { it.timerText.timerText == "0:00:02" } }

        assertEquals(
            DeviceVerificationBlockedDialogNavigationEvent.CloseDialogAndGoToLogin,
            withTimeout(5_000) { viewModel.navigationEvents.first() }
        )
        assertEquals("0:00:00", viewModel.uiState.value.timerText.timerText)
    }
}
