/*
 * Builds the UI item for one lifestyle category on a match profile. The id, type and title come
 * from the LifestyleCategory. The chips are delegated to the injected mapper. The group's like
 * state is derived from likeAllowed, the current like state, the highlight flag and the set of
 * categories that should show a like hint. MatchProfileLifestyleChipsMapper calls it once per
 * usable category.
 */
package app.matchprofile.lifestyle

import app.session.LifestyleChipsMapper
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.LifestyleGroupLikeState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileLifestyleChip
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

class LifestyleChipGroupItemFactory(
    private val partnerLifestylesToSimilarityChipMapper: LifestyleChipsMapper
) {

    /**
     * likeAllowed is passed to the mapper as isEnabled, so chips are disabled whenever liking the
     * group is forbidden.
     */
    private fun createSimilarityChips(
        partnerLifestyleCategory: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        likeAllowed: Boolean,
        contactState: ContactState
    ): List<PartnerProfileLifestyleChip> {
        return partnerLifestylesToSimilarityChipMapper.toChips(
            partnerLifestyles = partnerLifestyleCategory,
            lifestyleCategory = lifestyleCategory,
            likeState = likeState,
            isEnabled = likeAllowed,
            contactState = contactState
        )
    }

    fun createChipGroupItem(
        partnerLifestyleCategory: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        likeAllowed: Boolean,
        highlighted: Boolean,
        contactState: ContactState,
        lifestyleCategoriesWithLikeHints: Set<Long>
    ): MatchProfileElement.LifestyleItem.LifestyleChipGroupItem {

        // A hint appears only while nothing is liked yet. For example, with NothingLiked, category
        // id 7 and hint set {7, 9}, it is true. With a Liked state or id 8 it is false.
        val showLikeHint =
            likeState is MatchProfileLikeState.NothingLiked &&
                    lifestyleCategory.identifier.toLong() in lifestyleCategoriesWithLikeHints

        return MatchProfileElement.LifestyleItem.LifestyleChipGroupItem(
            lifestyleCategoryId = lifestyleCategory.identifier.toLong(),
            type = lifestyleCategory.type,
            title = lifestyleCategory.topic,
            similarityChips = createSimilarityChips(
                partnerLifestyleCategory = partnerLifestyleCategory,
                lifestyleCategory = lifestyleCategory,
                likeState = likeState,
                likeAllowed = likeAllowed,
                contactState = contactState
            ),
            likeState = when {
                // When liking is not allowed, both showLikeHint and highlighted are discarded and
                // the group becomes LikeForbidden.
                likeAllowed -> LifestyleGroupLikeState.LikeAllowed(
                    showLikeHint,
                    highlighted
                )
                else -> LifestyleGroupLikeState.LikeForbidden
            },
        )
    }

}
