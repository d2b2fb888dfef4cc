/*
 * Each details-list entry is one subtype, so a list of these describes the profile below the
 * header, and a when over the sealed class covers every card. Entries with a like button carry a
 * LikeButtonState, and photo entries carry a ButtonConfiguration. Nested sealed classes group the
 * compatibility, lifestyle and fact-file entries, so one branch can match a whole group.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import androidx.annotation.DrawableRes
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.matchprofile.domain.model.MatchPicture
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration

/**
 * One entry of the partner-profile details list; each subtype has its own composable.
 */
sealed class MatchProfileElement {

    /**
     * showOnboarding defaults to false, so the onboarding shows only when a caller passes true.
     */
    data class AboutMeStatement(
        val aboutMeStatement: String,
        val likeButtonState: LikeButtonState,
        val showOnboarding: Boolean = false,
    ) : MatchProfileElement()

    sealed class Compatibility : MatchProfileElement() {
        data class Insight(
            val insight: CompatibilityInsight,
            val likeButtonState: LikeButtonState,
        ) : Compatibility()

        /**
         * matchingPoints is an Int here, while MatchProfileHeader keeps it as display text.
         */
        data class Matching(
            val userProfilePicture: RemoteImage,
            val partnerProfilePicture: RemoteImage,
            val matchingPoints: Int,
            val isUnlocked: Boolean,
            val useNewDesign: Boolean,
        ) : Compatibility()
    }

    data object CompatibilityCheck : MatchProfileElement()

    data class EntertainmentInfoItem(
        @DrawableRes val iconRes: Int,
        val headlineText: String,
        val bodyText: String,
    ) : MatchProfileElement()

    /**
     * Entries without data are objects, so every Error equals every other Error, and the same
     * holds for Loading.
     */
    data object Error : MatchProfileElement()

    data object Loading : MatchProfileElement()

    data object PsapOptInHint : MatchProfileElement()

    /**
     * Holds the same ExpandableButtonState that OnExpandValnoTorClicked sends back.
     */
    data class ExpandValnoTorButton(val expandableButtonState: ExpandableButtonState) : MatchProfileElement()

    sealed class LifestyleItem : MatchProfileElement() {
        /**
         * lifestyleCategoryId is a Long, the type that ShowLifestyleLikeHints carries.
         */
        data class LifestyleChipGroupItem(
            val lifestyleCategoryId: Long,
            val type: LifestyleCategoryType,
            val title: String,
            val similarityChips: List<PartnerProfileLifestyleChip>,
            val likeState: LifestyleGroupLikeState,
        ) : LifestyleItem()
    }

    data class MySong(
        val song: Song,
        val likeButtonState: LikeButtonState,
    ) : MatchProfileElement()

    /**
     * The photo element carries its own index. PhotoDeckItem.PhotoItem carries a separate index
     * for pages in the deck.
     */
    data class SingleProfilePhoto(
        val buttonConfiguration: ButtonConfiguration,
        val photo: MatchPicture,
        val index: Int,
    ) : MatchProfileElement()

    /**
     * The photos after the first single ones, with an optional teaser item among them.
     */
    data class ProfilePhotoDeck(
        val buttonConfiguration: ButtonConfiguration,
        val photos: List<PhotoDeckItem>,
    ) : MatchProfileElement()

    data class SingleProfileQuestion(
        val id: Int,
        val topic: String,
        val answer: String,
        val likeButtonState: LikeButtonState,
    ) : MatchProfileElement()

    /**
     * SingleProfileQuestion values can therefore appear both as list entries and as pages of this
     * deck.
     */
    data class ProfileQuestionDeck(val profileQuestions: List<SingleProfileQuestion>) : MatchProfileElement()

    /**
     * One fact-file line: an icon, a label and the partner's value.
     */
    sealed class ValnoTorItem : MatchProfileElement() {
        /**
         * The annotation targets the getter, so every override's icon is marked as a drawable
         * resource id.
         */
        @get:DrawableRes
        abstract val icon: Int
        abstract val label: String
        abstract val value: String

        data class BaseValnoTorItem(
            @DrawableRes override val icon: Int,
            override val label: String,
            override val value: String,
        ) : ValnoTorItem()

        /**
         * The distance and region; non-premium members see a hint instead of the exact distance.
         */
        data class LocationValnoTorItem(
            @DrawableRes override val icon: Int,
            override val label: String,
            override val value: String,
            val locationValue: String,
            val isPremiumMember: Boolean,
            val isToShowDistanceDropDown: Boolean,
            val distanceUnitValue: String,
            val tooltipText: String,
        ) : ValnoTorItem()
    }

    /**
     * Each highlight comes paired with its own like button state.
     */
    data class ValvoNoItem(val valvoNo: List<LikableLifestyleHighlight>) : MatchProfileElement()
}
