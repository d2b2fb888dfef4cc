/*
 * Converts a partner profile similarity response into its domain model by copying identifier,
 * answer and matched unchanged, field by field, with no checks, defaults or transformation.
 */
package app.evvanex

import app.mapper.Mapper
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

class PartnerProfileSimilarityValueMapper : Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue> {
    override fun map(from: PartnerProfileSimilarityValueResponse) = PartnerProfileSimilarityValue(
        from.identifier,
        from.answer,
        from.matched
    )
}
