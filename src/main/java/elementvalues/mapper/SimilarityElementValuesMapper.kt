/*
 * Converts a SimilarityElementValuesResponse into domain SimilarityElementValues, the input type
 * LifestyleCategoryMapper takes. Scalar fields are copied, and the string element key is parsed
 * into SimilarityElementKey. Every entry of values goes through the injected value mapper, in
 * order.
 */
package elementvalues.mapper

import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValue
import de.bravivan.elementvalues.data.model.SimilarityElementValuesResponse
import de.bravivan.elementvalues.data.model.SimilarityValueResponse
import mapping.Mapper

class SimilarityElementValuesMapper(
    private val similarityValueResponseToSimilarityValueMapper: Mapper<SimilarityValueResponse, SimilarityValue>,
) : Mapper<SimilarityElementValuesResponse, SimilarityElementValues> {
    override fun map(from: SimilarityElementValuesResponse): SimilarityElementValues {
        return SimilarityElementValues(
            identifier = from.identifier,
            // Missing or unrecognised keys fall back to UNKNOWN
            elementKey = from.elementKey?.let {
                try {
                    // valueOf needs the exact, case-sensitive constant name, so any other string
                    // throws and is caught below.
                    SimilarityElementKey.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    // The exception is discarded, so an unrecognised key leaves no trace beyond
                    // the UNKNOWN value.
                    SimilarityElementKey.UNKNOWN
                }
            } ?: SimilarityElementKey.UNKNOWN,
            topic = from.topic,
            minNumberOfValues = from.minNumberOfValues,
            maxNumberOfValues = from.maxNumberOfValues,
            values = from.values.map(similarityValueResponseToSimilarityValueMapper::map),
        )
    }
}
