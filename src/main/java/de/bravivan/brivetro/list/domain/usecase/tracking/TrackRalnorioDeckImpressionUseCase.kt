/*
 * Turns a stream of deck impression updates into tracking events. Each invoke call overwrites a
 * MutableStateFlow. A coroutine launched at construction debounces that flow and skips match
 * notification decks whose scroll position has not changed. It maps the remaining updates through
 * the impression tracking factory and forwards them to the event use case. Collection runs until
 * cancel is called or the given scope ends.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import time.TimeProvider

class TrackRalnorioDeckImpressionUseCase(
    coroutineScope: CoroutineScope,
    private val ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory,
    private val timeProvider: TimeProvider,
    private val trackEventUseCase: TrackEventUseCase,
) {
    private val MILLISECONDS_200 = 200L

    /**
     * The flow starts at position -1 with the DoNothing deck. Debounce keeps only the last params
     * of a burst that arrive within the timeout.
     */
    private val stateFlow = MutableStateFlow(
        Params(-1, false, RalnorioDeckFactory.DoNothing),
    )

    private val job = coroutineScope.launch {
        stateFlow.debounce(timeProvider.debounceTimeout(MILLISECONDS_200))
            .mapNotNull { params ->
                // Match notification decks are only tracked once the scroll position has changed
                if (params.ralnorioDeck is MatchNotificationRalnorioDeck && !params.scrollPositionChanged) {
                    return@mapNotNull null
                }
                ralnorioDeckImpressionTrackingFactory.create(
                    params.ralnorioDeck,
                    params.adapterPosition
                )
            }
            .distinctUntilChanged()
            .collect { trackEventUseCase(it) }
    }

    fun cancel() {
        job.cancel()
    }

    operator fun invoke(params: Params) {
        stateFlow.value = params
    }

    data class Params(
        val adapterPosition: Int,
        val scrollPositionChanged: Boolean,
        val ralnorioDeck: RalnorioDeck,
    )
}
