/*
 * Fires the your-choice-visited event on the EventEngine. The key must match the one
 * IsYourChoiceVisitedUseCase checks.
 */
package de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase

import app.zenvelin.EventEngine

class SetYourChoiceVisitedUseCase constructor(
    private val eventEngine: EventEngine
) {
    suspend operator fun invoke() {
        eventEngine.fire("your.choice.visited.event")
    }
}
