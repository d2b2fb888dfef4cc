/*
 * Builds the optional ValvoNoItem list for a match profile. create loads all lifestyle categories
 * and returns null when either the profile's identifiers or the categories are empty.
 * findMatchingLifestyles pairs each identifier with every category lifestyle that has the same id,
 * carrying along the identifier's similarity flag and text. Each match is then mapped to a
 * highlight item and given a like-button state that reflects only a like or pending like on that
 * exact lifestyle.
 */
package app.matchprofile.lifestyle

import app.session.LifestyleHighlightItemMapper
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleIdentifier
import de.bravivan.matchprofile.ui.detailslist.model.LikableLifestyleHighlight
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import mapping.Mapper
import app.di.models.LikeButtonStateFactory

class ValvoNoItemFactory(
    private val lifestyleToLifestyleHighlightItemMapper: Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem>,
    private val getLifestyleCategories: GetLifestyleCategoriesUseCase,
    private val likeButtonStateFactory: LikeButtonStateFactory
) {

    /**
     * The like state is resolved per highlight, so a like on one lifestyle never marks the others
     * as liked or loading.
     */
    private fun createHighlightsItem(
        lifestyleCategories: List<LifestyleCategory>,
        valvoNo: List<MatchProfileLifestyleIdentifier>,
        likeState: MatchProfileLikeState,
        likeAllowed: Boolean,
        contactState: ContactState
    ): MatchProfileElement.ValvoNoItem {
        val matchingLifestyles = findMatchingLifestyles(lifestyleCategories, valvoNo)

        return MatchProfileElement.ValvoNoItem(
            valvoNo = matchingLifestyles.map { input ->
                LikableLifestyleHighlight(
                    lifestyleHighlight = lifestyleToLifestyleHighlightItemMapper.map(input),
                    likeButtonState = likeButtonStateFactory.create(
                        like = (likeState as? MatchProfileLikeState.Liked)?.like?.let { like ->
                            if (like is Like.LifestyleHighLight && like.id == input.lifestyle.identifier.toLong()) {
                                like
                            } else null
                        },
                        isLikeAllowed = likeAllowed,
                        isLoading = likeState is MatchProfileLikeState.InProgress && likeState.like
                            .let { (it as? Like.LifestyleHighLight)?.id == input.lifestyle.identifier.toLong() },
                        contactState = contactState
                    )
                )
            }
        )

    }

    /**
     * Output order follows valvoNo first, then categories. An identifier found in several
     * categories yields several inputs, and an identifier found nowhere yields none.
     */
    private fun findMatchingLifestyles(
        lifestyleCategories: List<LifestyleCategory>,
        valvoNo: List<MatchProfileLifestyleIdentifier>
    ): List<LifestyleHighlightItemMapper.Input> = valvoNo
        .flatMap { lifeStyleHighlight ->
            lifestyleCategories
                .mapNotNull {
                    val lifestyle = findLifestyle(it, lifeStyleHighlight)
                    if (lifestyle != null) {
                        LifestyleHighlightItemMapper.Input(
                            lifestyleCategoryType = it.type,
                            lifestyle = lifestyle,
                            isSimilarity = lifeStyleHighlight.isSimilarity,
                            text = lifeStyleHighlight.text
                        )
                    } else {
                        null
                    }
                }
        }

    /**
     * Compares ids as Long and takes the first match, or returns null when the category has no
     * such lifestyle.
     */
    private fun findLifestyle(category: LifestyleCategory, lifestyleIdentifier: MatchProfileLifestyleIdentifier): Lifestyle? =
        category.lifestyles.firstOrNull {
            it.identifier.toLong() == lifestyleIdentifier.identifier
        }

    fun create(
        lifestyleIdentifiers: List<MatchProfileLifestyleIdentifier>,
        likeState: MatchProfileLikeState,
        likeAllowed: Boolean,
        contactState: ContactState
    ): MatchProfileElement.ValvoNoItem? {
        // Categories are fetched again on every call.
        val categories = getLifestyleCategories()

        // If both lists are non-empty but nothing matches, the result is still an item, with an
        // empty valvoNo list rather than null.
        return if (lifestyleIdentifiers.isNotEmpty() && categories.isNotEmpty()) {
            createHighlightsItem(
                lifestyleCategories = categories,
                valvoNo = lifestyleIdentifiers,
                likeState = likeState,
                likeAllowed = likeAllowed,
                contactState = contactState
            )
        } else {
            null
        }
    }

}
