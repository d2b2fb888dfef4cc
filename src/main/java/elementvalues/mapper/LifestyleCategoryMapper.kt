/*
 * Builds a LifestyleCategory from SimilarityElementValues. The identifier, topic and min/max
 * counts are copied unchanged, and each value becomes a Lifestyle. Two injected mappers translate
 * the keys: one turns the element's key into the category type, and the other turns each value's
 * key into that Lifestyle's own type.
 */
package elementvalues.mapper

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import mapping.Mapper

class LifestyleCategoryMapper(
    private val similarityElementKeyToLifestyleCategoryTypeMapper: Mapper<SimilarityElementKey, LifestyleCategoryType>,
    private val similarityValueKeyToLifestyleTypeMapper: Mapper<SimilarityValueKey, LifestyleType>,
) : Mapper<SimilarityElementValues, LifestyleCategory> {
    override fun map(from: SimilarityElementValues): LifestyleCategory {
        // This is mapped once, before the loop, so every Lifestyle below carries the same category
        // type as its parent and the element-key mapper runs exactly once per call.
        val lifestyleCategoryType = similarityElementKeyToLifestyleCategoryTypeMapper.map(from.elementKey)

        return LifestyleCategory(
            from.identifier,
            lifestyleCategoryType,
            from.topic,
            from.minNumberOfValues,
            from.maxNumberOfValues,
            from.values.map {
                // This builds one Lifestyle per value, in list order. An empty values list gives a
                // category with no lifestyles, and nothing here ties the count to
                // minNumberOfValues or maxNumberOfValues.
                Lifestyle(
                    it.identifier,
                    similarityValueKeyToLifestyleTypeMapper.map(it.elementKey),
                    it.translation,
                    lifestyleCategoryType,
                )
            },
        )
    }
}
