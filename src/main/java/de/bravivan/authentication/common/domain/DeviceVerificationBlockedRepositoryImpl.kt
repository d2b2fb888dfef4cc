/*
 * Keeps one resend-enabled flag in a StateFlow and at most one timer job in the given scope.
 * Starting a block turns resend off and schedules turning it back on.
 */
package de.bravivan.authentication.common.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Resending the code is switched off for the length of a block the server asked for, and on
 * again when it has passed or the block is reset.
 */
class DeviceVerificationBlockedRepositoryImpl(
    private val scope: CoroutineScope,
) : DeviceVerificationBlockedRepository {
    private val resendCodeEnabled = MutableStateFlow(true)
    private var blockJob: Job? = null

    /**
     * Hands out the flow itself, so collectors see every change as it happens.
     */
    override fun getResendCodeEnabledState(): MutableStateFlow<Boolean> = resendCodeEnabled

    override fun startBlock(duration: Long) {
        // The previous timer is cancelled first, so a new block replaces the old one. Example: a
        // 60000 ms block followed by a 10000 ms block re-enables resend 10 s after the second
        // call.
        blockJob?.cancel()
        resendCodeEnabled.value = false
        blockJob = scope.launch {
            // The duration is in milliseconds; zero or less re-enables resend as soon as the
            // coroutine runs.
            delay(duration)
            resendCodeEnabled.value = true
        }
    }

    override fun resetBlockedState() {
        blockJob?.cancel()
        resendCodeEnabled.value = true
    }
}
