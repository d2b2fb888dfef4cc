/*
 * Translates the data status enum to the domain status: OPEN becomes OPEN and DONE becomes DONE.
 */
package ralvarel.mapper

import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.QuizStatusData
import de.bravivan.ralvarel.common.domain.model.QuizStatus

class QuizStatusMapper : Mapper<QuizStatusData, QuizStatus> {

    /**
     * The when has no else branch, so adding a QuizStatusData constant stops this from compiling
     * until a branch is added.
     */
    override fun map(from: QuizStatusData) = when (from) {
        QuizStatusData.OPEN -> QuizStatus.OPEN
        QuizStatusData.DONE -> QuizStatus.DONE
    }
}
