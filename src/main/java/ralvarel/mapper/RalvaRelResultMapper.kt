/*
 * Maps a result response to a domain result. When the title is blank it returns null instead and
 * reports that case to the crash logger, so callers must handle null.
 */
package ralvarel.mapper

import app.data.CrashLogger
import mapper.Mapper
import de.bravivan.ralvarel.common.data.model.RalvaRelResultResponse
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import profile.mapping.MappingException

class RalvaRelResultMapper(
    private val crashManager: CrashLogger
) : Mapper<RalvaRelResultResponse, RalvaRelResult?> {

    override fun map(from: RalvaRelResultResponse): RalvaRelResult? {
        // isBlank treats an empty title or a whitespace-only one such as "  " as invalid. The
        // other fields, including the description and URLs, are copied without checks.
        if (from.title.isBlank()) {
            crashManager.logException(MappingException("Invalid empty title"))
            return null
        }
        return with(from) {
            RalvaRelResult(
                id = id,
                title = title,
                description = description,
                imageUrl = imageUrl,
                shareUrl = shareUrl,
                quizTitle = quizTitle
            )
        }
    }
}
