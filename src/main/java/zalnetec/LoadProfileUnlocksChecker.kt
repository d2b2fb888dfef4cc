package zalnetec

import foreground.AppForegroundListener
import app.dispatch.PaletteProvider
import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase
import de.bravivan.contract.quatevel.domain.usecase.LoadProfileUnlocksUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class acts like an AppForegroundListener and receives updates about the state of the app
 * whenever it goes into the foreground or background. Whenever the app comes to the foreground, we
 * try to load the pending profile unlocks, unless the user has to accept the value compensation or
 * a previous load is still running.
 *
 * Whenever the app goes into the background, we cancel the pending job of loading profile unlocks.
 */
class LoadProfileUnlocksChecker(
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: PaletteProvider,
    private val loadProfileUnlocksUseCase: LoadProfileUnlocksUseCase,
    private val userHasToAcceptValueCompensation: UserHasToAcceptValueCompensationUseCase
) : AppForegroundListener {

    /**
     * Non-null from a foreground launch until the next background event; a finished job stays
     * referenced until then.
     */
    private var profileUnlocksJob: Job? = null

    /**
     * Set by the main screen before it registers this checker; a foreground event starts a load
     * only while the checker is active.
     */
    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun onAppForegroundStateChanged(isForeground: Boolean) {
        if (isForeground) {
            // While value compensation must be accepted, no load starts. A load still running is
            // not restarted, so repeated foreground events never run two loads at once.
            if (active && !userHasToAcceptValueCompensation() && profileUnlocksJob.isJobInactive()) {
                profileUnlocksJob = coroutineScope.launch(
                    context = dispatcherProvider.getAccent(),
                    start = CoroutineStart.DEFAULT
                ) {
                    loadProfileUnlocksUseCase()
                }
            }
        } else {
            // Cancelling and clearing here means the next foreground event always starts a fresh
            // load.
            profileUnlocksJob?.cancel()
            profileUnlocksJob = null
        }
    }

    /**
     * Null counts as inactive, and so does a completed or cancelled job, so a finished load never
     * blocks the next one.
     */
    private fun Job?.isJobInactive() = this == null || !this.isActive
}
