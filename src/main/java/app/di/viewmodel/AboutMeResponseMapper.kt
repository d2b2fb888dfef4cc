/*
 * Converts one AboutMeResponse into an EditableAboutMe. When a mandatory field is absent, it
 * returns null and logs a MappingException through the crash logger.
 */
package app.di.viewmodel

import mapper.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import profile.mapping.MappingException
import app.data.CrashLogger

internal class AboutMeResponseMapper(private val crashManager: CrashLogger) : Mapper<AboutMeResponse, EditableAboutMe?> {

    override fun map(from: AboutMeResponse): EditableAboutMe? {
        // Topic is checked before id, so a response lacking both logs only the topic message.
        return when {
            from.topic == null -> {
                logError(String.format("Missing mandatory topic value in: %s", from))
                null
            }
            from.id == null -> {
                logError(String.format("Missing mandatory id value in: %s", from))
                null
            }
            else -> {
                // Only topic and id are required. Answer and approval status are copied without
                // any checks.
                EditableAboutMe(
                    id = from.id,
                    topic = from.topic,
                    answer = from.answer,
                    approvalStatus = from.approvalStatus
                )
            }
        }
    }

    private fun logError(message: String) {
        crashManager.logException(MappingException(message))
    }
}
