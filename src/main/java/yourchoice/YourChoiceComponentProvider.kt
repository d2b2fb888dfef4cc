/*
 * YourChoiceDialogFragment fetches the use case through this in onAttach and fails when the
 * application does not implement it.
 */
package yourchoice

import de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase

/**
 * Implemented by the application for the "your choice" layer.
 */
interface YourChoiceComponentProvider {
    fun getSetYourChoiceVisitedUseCase(): SetYourChoiceVisitedUseCase
}
