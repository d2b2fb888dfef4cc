/*
 * Converts a domain AboutMeAnswer into an AboutMeAnswerRequest, copying its answer and question id
 * across unchanged.
 */
package app.di.viewmodel

import mapper.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer

class AboutMeAnswerMapper : Mapper<AboutMeAnswer, AboutMeAnswerRequest> {
    override fun map(from: AboutMeAnswer): AboutMeAnswerRequest {
        return AboutMeAnswerRequest(
            answer = from.answer,
            questionId = from.questionId
        )
    }
}
