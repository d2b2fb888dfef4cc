/*
 * Turns an AboutMeCollectionResponse into a domain AboutMeCollection. Each question goes through
 * an injected per-item mapper. A missing question list is reported to the crash logger and returns
 * null instead of throwing.
 */
package app.di.viewmodel

import mapper.Mapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import profile.mapping.MappingException
import app.data.CrashLogger

internal class AboutMeCollectionMapper(private val crashManager: CrashLogger, private val aboutMeResponseToEditableAboutMeMapper: Mapper<AboutMeResponse, EditableAboutMe?>) : Mapper<AboutMeCollectionResponse, AboutMeCollection?> {

    override fun map(from: AboutMeCollectionResponse): AboutMeCollection? {
        return if (from.questions == null) {
            logError(String.format("Missing mandatory questions value in: %s", from))
            null
        } else {
            // mapNotNull drops questions that the item mapper rejects, so three questions with one
            // invalid give a collection of two. An empty list gives an empty collection, not null.
            AboutMeCollection(from.questions.mapNotNull(aboutMeResponseToEditableAboutMeMapper::map))
        }
    }

    private fun logError(message: String) {
        crashManager.logException(MappingException(message))
    }
}
