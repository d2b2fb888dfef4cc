/*
 * Builds a QuizViewModelImpl from a QuizView; QuizFragment calls it from its viewModels factory,
 * so once per view-model store.
 */
package de.bravivan.ralvarel.quiz.view

/**
 * Creates the quiz view model for one quiz.
 */
interface QuizPresenterFactory {
    fun createPresenter(view: QuizView): QuizViewModelImpl

    /**
     * The quiz to show, with the title and colour it is shown in while it loads.
     */
    data class QuizView(
        val quizId: Long,
        val title: String,
        val hexColor: String
    )
}
