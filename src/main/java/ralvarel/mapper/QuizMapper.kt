/*
 * Maps quiz data to a domain Quiz, copying the scalar fields and converting every question through
 * the injected QuizQuestionMapper.
 */
package ralvarel.mapper

import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.QuizData
import de.bravivan.ralvarel.quiz.domain.model.Quiz

class QuizMapper(
    private val questionMapper: QuizQuestionMapper,
) : Mapper<QuizData, Quiz> {
    override fun map(from: QuizData): Quiz {
        with(from) {
            // map keeps the question order, and an empty list gives a quiz with no questions.
            return Quiz(
                id = id,
                title = title,
                hexColor = hexColor,
                resultLoadingText = resultLoadingText,
                questions = questions.map { questionData -> questionMapper.map(questionData) }
            )
        }
    }
}
