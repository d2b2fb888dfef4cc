/*
 * Asks the EventEngine whether the your-choice-visited event has already occurred, using the same
 * key that SetYourChoiceVisitedUseCase fires.
 */
package de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase

import app.zenvelin.EventEngine

class IsYourChoiceVisitedUseCase constructor(
    private val eventEngine: EventEngine
) {
    suspend operator fun invoke(): Boolean {
        return eventEngine.alreadyOccured("your.choice.visited.event")
    }
}
