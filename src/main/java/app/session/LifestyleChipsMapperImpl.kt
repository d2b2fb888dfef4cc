/*
 * Turns a partner's answers in one lifestyle category into chips by matching each answer to the
 * category's lifestyle catalog. Each matched answer gets the category colors, an icon chosen by
 * lifestyle type with a category fallback, a tracking id and a like-button state from the injected
 * factory. Answers with no catalog match produce no chip, so the result can be shorter than the
 * answers list.
 */
package app.session

import app.di.models.LikeButtonStateFactory
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.domain.model.SimilarityElementKeyEntity
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileLifestyleChip
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import java.util.Locale
import mapping.Mapper

class LifestyleChipsMapperImpl(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val likeButtonStateFactory: LikeButtonStateFactory,
    private val lifestyleCategoryTypeToSimilarityElementKey: Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>,
) : LifestyleChipsMapper {
    /**
     * A like is forwarded only when the state is Liked with a lifestyle like whose id equals this
     * chip's identifier, and loading is true only for an InProgress lifestyle like with that id;
     * every other chip gets a null like and no loading.
     */
    override fun toChips(
        partnerLifestyles: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        isEnabled: Boolean,
        contactState: ContactState
    ): List<PartnerProfileLifestyleChip> = partnerLifestyles.answers.mapNotNull { answer ->
        val lifestyle = lifestyleCategory.lifestyles.firstOrNull {
            // Catalog identifiers are converted to Long to compare with the answer's identifier;
            // if several entries match, the first one wins.
            it.identifier.toLong() == answer.identifier
        }
        val colors = lifestyleCategoryTypeToColorMapper.map(lifestyleCategory.type)
        lifestyle?.let {
            // The tracking id joins the category's similarity element key name and the lifestyle
            // type name, both uppercased with Locale.ROOT so the device locale cannot change the
            // letters; a key named foo and a type named bar give FOO_BAR.
            PartnerProfileLifestyleChip(
                similarity = LifestyleChipUiModel.SimilarityChip(
                    identifier = lifestyle.identifier.toLong(),
                    label = lifestyle.translation,
                    color = colors.main,
                    backgroundColor = colors.background,
                    lifestyleIconResId = iconResIdFor(lifestyle.type, lifestyleCategory.type),
                    isSimilarity = answer.matched,
                    trackingId = "${lifestyleCategoryTypeToSimilarityElementKey.map(lifestyleCategory.type).name.uppercase(Locale.ROOT)}_${lifestyle.type.name.uppercase(Locale.ROOT)}"
                ),
                likeButtonState = likeButtonStateFactory.create(
                    like = ((likeState as? MatchProfileLikeState.Liked)?.like as? Like.Lifestyle)
                        ?.takeIf { it.id == lifestyle.identifier.toLong() },
                    isEnabled,
                    isLoading = (likeState as? MatchProfileLikeState.InProgress)?.like
                        ?.let { it as? Like.Lifestyle }
                        ?.takeIf { it.id == lifestyle.identifier.toLong() } != null,
                    contactState
                )
            )
        }
    }

    /**
     * UNKNOWN lifestyle types use the category icon instead of a per-type lookup; every other type
     * is looked up by the category and type pair.
     */
    private fun iconResIdFor(lifestyleType: LifestyleType, categoryType: LifestyleCategoryType): Int {
        return when (lifestyleType) {
            LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(categoryType)
            else -> lifestyleTypeToIconResMapper.map(LifestyleTypeToIconInput(categoryType, lifestyleType))
        }
    }
}
