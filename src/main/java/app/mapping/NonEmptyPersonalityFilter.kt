/*
 * Strips trait groups that have no traits, drops categories left with no groups, and keeps at most
 * the first four remaining categories.
 */
package app.mapping

import mapper.Mapper
import de.bravivan.soldafen.domain.model.Personality

class NonEmptyPersonalityFilter : Mapper<Personality, Personality> {
    override fun map(from: Personality): Personality {
        val nonEmptyPersonalityCategories = from.categories
            .map { category ->
                category.copy(
                    personalityTraitGroups = category.personalityTraitGroups
                        .filter { group -> group.personalityTraits.isNotEmpty() }
                )
            }
            .filter { it.personalityTraitGroups.isNotEmpty() }
        // take keeps list order, so six usable categories yield the first four, and two yield
        // both.
        return from.copy(categories = nonEmptyPersonalityCategories.take(4))
    }
}
