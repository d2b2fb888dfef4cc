/*
 * Builds the quiz result view model from one quiz's id and name, plus three collaborators the
 * factory holds and passes to every model it creates.
 */
package quiz.result

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager

class QuizResultViewModelFactoryImpl(
    private val getRalvaRelResult: GetRalvaRelResultUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val imageShareManager: ImageShareManager
) : QuizResultViewModelFactory {
    /**
     * Each call builds a new view model. Nothing is cached, so two calls for the same quiz give
     * two separate instances.
     */
    override fun create(quizId: Long, quizName: String): RalvaRelResultViewModelImpl =
        RalvaRelResultViewModelImpl(quizId, quizName, getRalvaRelResult, trackEventUseCase, imageShareManager)
}
