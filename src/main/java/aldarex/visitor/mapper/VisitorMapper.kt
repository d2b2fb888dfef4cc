/*
 * Converts a stored visitor entity into the display-level Visitor, passing every field
 * positionally.
 */
package aldarex.visitor.mapper

import app.flow.BooleanTrackingFormatter
import mapper.Mapper
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.domain.model.Visitor

class VisitorMapper : Mapper<VisitorEntity, Visitor> {

    override fun map(from: VisitorEntity): Visitor =
        with(from) {
            // Because the arguments are positional, their order must follow Visitor's constructor.
            // Age is turned into a string here, and the last flag goes through
            // BooleanTrackingFormatter.format instead of being passed as a raw Boolean.
            Visitor(
                userId,
                displayName,
                age.toString(),
                occupation,
                matchingPoints,
                online,
                pictureURL,
                isFavorite,
                isContact,
                userUnlockedByMe,
                BooleanTrackingFormatter.format(obfuscated)
            )
        }
}
