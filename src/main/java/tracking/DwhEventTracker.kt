/*
 * Sends data-warehouse tracking events either at once or through a stored queue that a timer
 * flushes. Both track methods build a DwhTrackingEvent with the factory, log it and call
 * trackOrEnqueue. trackOrEnqueue starts a GlobalScope coroutine that injects parameters, then
 * stores a queueable event or sends any other event directly, storing it only if that send fails.
 * Each timer run of trackEventQueue raises the stored attempt counts, deletes events past
 * maxAttempts, sends the rest in one batch and restarts the timer.
 */
package tracking

import app.data.CrashLogger
import app.dispatch.PaletteProvider
import app.logging.Logger
import app.timer.CoroutineTimer
import de.bravivan.contract.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.domain.DwhTrackingEventFactory
import de.bravivan.tracking.dwh.domain.InjectDwhTrackingParametersUseCase
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingResult
import tracking3.TrackingConfig
import tracking.dwh.data.DwhTrackingEventMapper
import tracking.dwh.data.DwhTrackingRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class DwhEventTracker(
    private val coroutineTimer: CoroutineTimer,
    private val dispatcherProvider: PaletteProvider,
    private val dwhTrackingEventFactory: DwhTrackingEventFactory,
    private val dwhTrackingRepository: DwhTrackingRepository,
    private val injectDwhTrackingParametersUseCase: InjectDwhTrackingParametersUseCase,
    private val mapper: DwhTrackingEventMapper,
    private val crashManager: CrashLogger
) : Tracker {
    /**
     * Delay passed to the timer, one minute between queue flushes.
     */
    private val timerIntervalMillis = 60_000L
    private val maxAttempts = 3

    /**
     * Started on construction, so the queue is flushed even if nothing new is tracked.
     */
    init { startTimer() }

    private suspend fun handleNonQueueableEvent(event: DwhTrackingEvent) {
        if (dwhTrackingRepository.send(listOf(event)) is DwhTrackingResult.Failure) {
            // A failed direct send counts as one attempt: the stored copy starts at 1, so with
            // maxAttempts 3 the timer retries it at counts 2 and 3 and deletes it at 4.
            val eventWithAttempts = mapper.toDwhTrackingEventWithAttempts(event).copy(attempts = 1)
            dwhTrackingRepository.save(eventWithAttempts)
        }
    }

    private fun logTracking(event: TrackingEvent, parameter: Set<TrackingParameter>) =
        Logger.log("Tracked $event: ${parameter.map { "${it.key}=${it.value}" }}")

    private fun logTrackedEvent(eventName: String, event: DwhTrackingEvent) {
        val parameters = event.parameters.joinToString { "${it.key}=${it.value}" }
        Logger.log("Tracked $eventName($parameters)")
    }

    private suspend fun handleQueueableEvent(event: DwhTrackingEvent) {
        val eventWithAttempts = mapper.toDwhTrackingEventWithAttempts(event)
        dwhTrackingRepository.save(eventWithAttempts)
    }

    private suspend fun trackEventQueue() {
        val events = dwhTrackingRepository.getAll()

        // Counts are raised and written back before the send, so an attempt is counted even when
        // the send fails.
        events.forEach { it.attempts++ }
        val (bufferedEvents, expiredEvents) = events.partition { it.attempts <= maxAttempts }
        dwhTrackingRepository.update(bufferedEvents)
        dwhTrackingRepository.delete(expiredEvents)

        // Even with nothing to send, the timer is restarted.
        if (bufferedEvents.isEmpty()) { startTimer(); return }

        val dwhTrackingEvents = bufferedEvents.map { mapper.toDwhTrackingEvent(it) }

        // On failure the events stay stored with their raised counts for the next run.
        if (dwhTrackingRepository.send(dwhTrackingEvents) is DwhTrackingResult.Success) {
            dwhTrackingRepository.delete(bufferedEvents)
        }

        startTimer()
    }

    private fun trackOrEnqueue(event: DwhTrackingEvent, parameter: Set<TrackingParameter>) {
        // Untrackable events are dropped here, after they have been logged.
        if (event.isTrackable) {
            (GlobalScope + dispatcherProvider.getAccent()).launch(DwhExceptionHandler(crashManager)) {
                injectDwhTrackingParametersUseCase.injectParameters(event, parameter)

                if (event.queueable) handleQueueableEvent(event)
                else handleNonQueueableEvent(event)
            }
        }
    }
    override fun track(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        val event = dwhTrackingEventFactory.create(trackingEvent)
        logTracking(trackingEvent, additionalParameter)
        trackOrEnqueue(event, additionalParameter)
    }

    override fun configure(ignore: TrackingConfig) {
        // DWH tracking does not require configure
    }

    fun startTimer() {
        GlobalScope.launch(dispatcherProvider.getAccent()) {
            // trackEventQueue calls startTimer again at its end, which keeps the flushing cycle
            // going.
            coroutineTimer.start(timerIntervalMillis, action = ::trackEventQueue)
        }
    }

    override fun trackEvent(trackingEvent: CoreTrackingEvent) {
        val event = dwhTrackingEventFactory.create(trackingEvent)
        // The event's runtime class name labels the log line, and no additional parameters are
        // injected.
        val eventName = trackingEvent::class.java.simpleName
        logTrackedEvent(eventName, event)
        trackOrEnqueue(event, emptySet())
    }
}
