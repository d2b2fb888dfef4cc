/*
 * Maps question data to a domain question, copying its fields and converting each answer through
 * QuizQuestionAnswerMapper while keeping the answer order.
 */
package ralvarel.mapper

import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.QuizQuestionData
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion

class QuizQuestionMapper(private val answerMapper: QuizQuestionAnswerMapper) :
    Mapper<QuizQuestionData, QuizQuestion> {
    override fun map(from: QuizQuestionData) = with(from) {
        // minAnswers and maxAnswers are copied as they are, with no check against the number of
        // answers.
        QuizQuestion(
            id = id,
            imageUrl = imageUrl,
            text = text,
            minAnswers = minAnswers,
            maxAnswers = maxAnswers,
            answers = answers.map { answerData -> answerMapper.map(answerData) }
        )
    }
}
