/*
 * Turns one SimilarityValueResponse into a SimilarityValue by copying identifier and translation
 * and parsing the string element key into a SimilarityValueKey. It fits the per-value mapper slot
 * that SimilarityElementValuesMapper applies to each entry of a response's values list.
 */
package elementvalues.mapper

import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import de.bravivan.elementvalues.data.model.SimilarityValueResponse
import mapping.Mapper

class SimilarityValueResponseMapper() : Mapper<SimilarityValueResponse, SimilarityValue> {
    override fun map(from: SimilarityValueResponse): SimilarityValue {
        return SimilarityValue(
            identifier = from.identifier,
            // Missing or unrecognised keys fall back to UNKNOWN
            elementKey = from.elementKey?.let {
                try {
                    // valueOf matches names exactly and case-sensitively. Only
                    // IllegalArgumentException is caught, and a null key never reaches this point
                    // because of the let.
                    SimilarityValueKey.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    SimilarityValueKey.UNKNOWN
                }
            } ?: SimilarityValueKey.UNKNOWN,
            translation = from.translation,
        )
    }
}
