/*
 * Wraps a list of question ids in an AboutMeQuestionsOrderRequest, passing the list through
 * without reordering or filtering.
 */
package app.di.viewmodel

import mapper.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest

class AboutMeQuestionsOrderMapper : Mapper<List<Int>, AboutMeQuestionsOrderRequest> {
    override fun map(from: List<Int>): AboutMeQuestionsOrderRequest {
        return AboutMeQuestionsOrderRequest(
            questions = from
        )
    }
}
