/*
 * Returns how many more words newText has than oldText, using Logger.countWords; the result is
 * negative when words were removed, equal texts give 0, and a null on either side gives
 * fallbackZeroValue.
 */
package de.bravivan.communication.messaging.domain.usecase

import app.flow.Logger

class CountWordsDiffUseCase {
    operator fun invoke(
        fallbackZeroValue: Int,
        newText: String?,
        oldText: String?,
    ): Int = if (newText != null && oldText != null) {
        if (newText == oldText) {
            0
        } else {
            Logger.countWords(newText) - Logger.countWords(oldText)
        }
    } else {
        fallbackZeroValue
    }
}
