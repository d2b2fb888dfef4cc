/*
 * Copies an answer's id and text from data form to domain form; QuizQuestionMapper uses it as the
 * leaf mapper for each answer.
 */
package ralvarel.mapper

import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.QuizQuestionAnswerData
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer

class QuizQuestionAnswerMapper : Mapper<QuizQuestionAnswerData, QuizQuestionAnswer> {

    override fun map(from: QuizQuestionAnswerData) = with(from) {
        QuizQuestionAnswer(
            id = id,
            text = text
        )
    }
}
