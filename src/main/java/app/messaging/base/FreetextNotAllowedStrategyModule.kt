/*
 * Hands out the free-text strategy use case, building a new implementation on each call, so
 * callers share no instance.
 */
package app.messaging.base

import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl

class FreetextNotAllowedStrategyModule {

    fun getFreetextNotAllowedStrategyUseCase(): GetFreetextNotAllowedStrategyUseCase {
        return GetFreetextNotAllowedStrategyUseCaseImpl()
    }
}
