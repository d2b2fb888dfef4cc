/*
 * Declares how result view models are built for a given quiz.
 */
package quiz.result

interface QuizResultViewModelFactory {

    fun create(quizId: Long, quizName: String): RalvaRelResultViewModelImpl

}
