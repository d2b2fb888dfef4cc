/*
 * Decides whether a paste into the message input is blocked. Blocking can only happen while the
 * experiment flag is on.
 */
package de.bravivan.messaging.base.domain.usecase

class ShouldBlockPasteUseCase(private val countWordsDiffUseCase: CountWordsDiffUseCase) {

    operator fun invoke(
        isUserTyping: Boolean,
        experimentEnabled: Boolean,
        existingText: String? = null,
        pastedText: String? = null
    ): Boolean {
        return isPasteForbidden(
            isUserTyping = isUserTyping,
            experimentEnabled = experimentEnabled,
            existingText = existingText,
            pastedText = pastedText
        )
    }

    private fun isPasteForbidden(
        isUserTyping: Boolean,
        experimentEnabled: Boolean,
        existingText: String?,
        pastedText: String?
    ): Boolean {
        if (experimentEnabled) {
            // The word-diff count is computed only when the experiment is on. Blocking needs more
            // than 3 changed words and the user not typing. For example, 5 changed words while not
            // typing blocks, but 3 does not.
            val changedWords = countWordsDiffUseCase(4, existingText, pastedText)
            val tooManyWords = changedWords > 3
            return !isUserTyping && tooManyWords
        }
        return false
    }
}
