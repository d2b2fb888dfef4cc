/*
 * Maps quiz overview data to its domain form, copying fields by name and delegating only the
 * status to QuizStatusMapper.
 */
package ralvarel.mapper

import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.QuizOverviewData
import de.bravivan.ralvarel.common.domain.model.QuizOverview

class QuizOverviewMapper(
    private val statusMapper: QuizStatusMapper
) : Mapper<QuizOverviewData, QuizOverview> {

    /**
     * The return type is inferred from the QuizOverview built inside with. Start and end times are
     * copied unchanged, with no parsing or checking.
     */
    override fun map(from: QuizOverviewData) = with(from) {
        QuizOverview(
            id = id,
            title = title,
            teaser = teaser,
            quizColor = quizColor,
            imageUrl = imageUrl,
            status = statusMapper.map(status),
            startTime = startTime,
            endTime = endTime
        )
    }
}
