/*
 * Converts a match profile's lifestyle category items into chip-group items keyed by category
 * type. Each item's identifier is resolved through GetLifestyleCategoryUseCase. Items are skipped
 * when the lookup returns null, when the type is UNKNOWN, or when the partner gave no answers.
 * Every remaining item is built by LifestyleChipGroupItemFactory, and the resulting pairs are
 * collected into a map.
 */
package app.matchprofile.lifestyle

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

class MatchProfileLifestyleChipsMapper(
    private val getLifestyleCategoryUseCase: GetLifestyleCategoryUseCase,
    private val lifestyleChipGroupItemFactory: LifestyleChipGroupItemFactory
) {

    /**
     * Because toMap keeps the last pair per key, two items that resolve to the same type leave
     * only the later one in the result.
     */
    fun createChipGroups(
        matchProfile: MatchProfile,
        likeState: MatchProfileLikeState,
        likeAllowed: Boolean,
        likedLifestyleCategoryId: Long?,
        lifestyleCategoriesWithLikeHints: Set<Long>
    ): Map<LifestyleCategoryType, MatchProfileElement.LifestyleItem.LifestyleChipGroupItem> =
        matchProfile.lifestyleCategoryItems
            .mapNotNull { matchProfileLifestyleCategory ->
                val category = getLifestyleCategoryUseCase(matchProfileLifestyleCategory.identifier)
                    ?.takeIf { it.type != LifestyleCategoryType.UNKNOWN }
                    ?.takeIf { matchProfileLifestyleCategory.answers.isNotEmpty() }

                if (category != null) {
                    // A group is highlighted only when its id equals likedLifestyleCategoryId. A
                    // null liked id therefore highlights nothing.
                    Pair(
                        category.type, lifestyleChipGroupItemFactory.createChipGroupItem(
                            partnerLifestyleCategory = matchProfileLifestyleCategory,
                            lifestyleCategory = category,
                            likeState = likeState,
                            likeAllowed = likeAllowed,
                            highlighted = likedLifestyleCategoryId == category.identifier.toLong(),
                            contactState = matchProfile.contactState,
                            lifestyleCategoriesWithLikeHints = lifestyleCategoriesWithLikeHints
                        )
                    )
                } else {
                    // Null results are dropped by mapNotNull, so skipped categories have no entry
                    // in the map.
                    null
                }
            }.toMap()


}
