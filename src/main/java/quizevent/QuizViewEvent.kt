/*
 * Sealed set of one-shot events that the router turns into navigation.
 */
package quizevent

/**
 * One-shot navigation of the quiz screen.
 */
sealed interface QuizViewEvent {
    data object Back : QuizViewEvent

    data object Close : QuizViewEvent

    /**
     * The colour travels as hex text and is passed on unchanged in the result screen's arguments.
     */
    data class ShowResult(val title: String, val hexColor: String, val quizId: Long) : QuizViewEvent
}
