package de.bravivan.communication.messaging.domain.usecase

import util.ErrorReporter

class CountWordsDiffUseCase {
    operator fun invoke(
        fallbackZeroValue: Int,
        newText: String?,
        oldText: String?,
    ): Int = if (newText != null && oldText != null) {
        if (newText == oldText) {
            0
        } else {
            // Can be negative when words were removed.
            ErrorReporter.countWords(newText) - ErrorReporter.countWords(oldText)
        }
    } else {
        // Returned when either text is null, so the caller decides how missing text is judged.
        fallbackZeroValue
    }
}
