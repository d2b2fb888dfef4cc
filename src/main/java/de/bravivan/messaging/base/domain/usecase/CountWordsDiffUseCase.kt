/*
 * Turns a text edit into a word-count difference, old count minus new count, so the result is
 * positive when words were removed.
 */
package de.bravivan.messaging.base.domain.usecase

import app.flow.Logger

class CountWordsDiffUseCase {
    // Returns [defaultDiff] unchanged when either text is missing.
    operator fun invoke(defaultDiff: Int, oldText: String?, newText: String?): Int {
        if (oldText == null || newText == null) return defaultDiff
        if (oldText == newText) {
            return 0
        } else {
            val oldWords = Logger.countWords(oldText)
            val newWords = Logger.countWords(newText)
            // For example, counts of 5 for the old text and 3 for the new give 2; the reverse
            // gives -2.
            return oldWords - newWords
        }
    }
}
