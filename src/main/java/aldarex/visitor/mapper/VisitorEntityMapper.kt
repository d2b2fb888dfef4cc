/*
 * Builds a local visitor entity from a remote visitor response, copying fields across mostly one
 * to one.
 */
package aldarex.visitor.mapper

import mapper.Mapper
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse

class VisitorEntityMapper : Mapper<VisitorResponse, VisitorEntity> {

    override fun map(from: VisitorResponse): VisitorEntity {
        with(from) {
            // The first five arguments are positional, so their order must match the entity
            // constructor. matchingPoints comes from the nested howWeMatch object, and only the
            // first picture URL is kept; an empty picture list gives an empty string.
            return VisitorEntity(
                chiffre,
                displayName,
                age,
                gender,
                occupation,
                visited = visited,
                newEntry = newEntry,
                matchingPoints = howWeMatch.matchingpoints,
                whatMakesMeSpecial = whatMakesMeSpecial,
                online = online,
                pictureURL = pictureURLs.firstOrNull()?.url.orEmpty(),
                isFavorite = isFavorite,
                backgroundId = backgroundId,
                isContact = isContact,
                obfuscated = obfuscated,
                userUnlockedByMe = userUnlockedByMe,
                ethnicity = ethnicity
            )
        }
    }
}
