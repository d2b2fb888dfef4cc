/*
 * Models each row a match profile screen can show as one case of a sealed hierarchy, covering
 * content such as about-me text, photos, questions and lifestyle groups, plus the loading and
 * error states. Every concrete case answers getId and type by passing itself to the matching
 * overload on the ObserverAdapter or MetricUtils argument, so the caller gets an id and an Int
 * type without switching on the case. Cases without state are singleton objects. Data-class cases
 * compare by value, and two of them add comparisons that ignore one field, so a caller can tell
 * when only the expanded or like state changed.
 */
package de.bravivan.matchprofile.view.model

import androidx.annotation.DrawableRes
import de.bravivan.matchprofile.view.model.LikeButtonState
import de.bravivan.elementvalues.domain.model.LifestyleCategoryType
import de.bravivan.imageloading.domain.model.RemoteImage
import factory.MetricUtils
import factory.ObserverAdapter
import lifestyle.LifestyleHighlight

/**
 * Because the class is sealed, a `when` over it can be exhaustive. The two abstract members make
 * each concrete case, including those under the nested sealed groups, supply both an id and a
 * type.
 */
sealed class MatchProfileElement {

    /**
     * Implementations pass `this` with its concrete static type, so the ObserverAdapter overload
     * is chosen at compile time and each case needs its own overload there.
     */
    abstract fun getId(idFactory: ObserverAdapter): String

    /**
     * The Int comes only from the MetricUtils overload for the concrete case. Nothing here
     * enforces a range or uniqueness.
     */
    abstract fun type(matchProfileElementItemTypeFactory: MetricUtils): Int

    data class AboutMeStatement(
        val aboutMeStatement: String,
        val isExpanded: Boolean,
        val likeButtonState: LikeButtonState,
        val showOnboarding: Boolean = false
    ) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)

        /**
         * This copies other with this item's isExpanded and then uses data-class equality, so
         * every field except isExpanded must match. Example: this has expanded true, other has
         * expanded false, and both have the same text, like state and showOnboarding; the copy
         * takes true, so the result is true. If likeButtonState also differs, the result is false.
         */
        fun equalsExceptExpandedState(other: AboutMeStatement) = this == other.copy(
            isExpanded = isExpanded
        )

        /**
         * This works the same way as the expanded check, but it ignores only likeButtonState. A
         * change to the text, isExpanded or showOnboarding still gives false.
         */
        fun equalsExceptLikeButtonState(other: AboutMeStatement) = this == other.copy(
            likeButtonState = likeButtonState
        )
    }

    /**
     * As an object it has no fields and a single instance, so any two Error rows are the same
     * reference and compare equal.
     */
    object Error : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)
    }

    /**
     * Two instances are equal exactly when their ExpandableButtonState values are equal.
     */
    data class ExpandValnoTorButton(val expandableButtonState: ExpandableButtonState) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
    }

    data class EntertainmentInfoItem(
        @DrawableRes val iconRes: Int,
        val headlineText: String,
        val bodyText: String
    ) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
    }

    data class ValvoNoItem(
        val valvoNo: List<LifestyleHighlight>
    ) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
    }

    /**
     * headlineText and iconRes are shared by all fact file items, so code holding a ValnoTorItem
     * can read them without knowing the subtype.
     */
    sealed class ValnoTorItem : MatchProfileElement() {
        abstract val headlineText: String

        /**
         * The abstract property has no backing field, so the resource annotation is placed on the
         * getter that subclasses override.
         */
        @get:DrawableRes
        abstract val iconRes: Int

        data class BaseValnoTorItem(
            @DrawableRes override val iconRes: Int,
            override val headlineText: String,
            val bodyText: String
        ) : ValnoTorItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }

        data class LocationValnoTorItem(
            @DrawableRes override val iconRes: Int,
            override val headlineText: String,
            val distanceText: String,
            val regionAndDetailsText: String,
            val showDistance: Boolean,
            val showPremiumHint: Boolean,
            val premiumHintText: String
        ) : ValnoTorItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }
    }

    sealed class LifestyleItem : MatchProfileElement() {

        /**
         * Data-class equality covers every field, likeState included, so a change in like state
         * alone gives an unequal item.
         */
        data class LifestyleChipGroupItem(
            val identifier: Long,
            val lifestyleCategoryType: LifestyleCategoryType,
            val title: String,
            val lifestyleChips: List<PartnerProfileLifestyleChip>,
            val likeState: LifestyleGroupLikeState
        ) : LifestyleItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }
    }

    /**
     * matchingPoints is a plain Int, and no range is checked here.
     */
    data class Matching(
        val userProfilePicture: RemoteImage,
        val partnerProfilePicture: RemoteImage,
        val matchingPoints: Int,
        val isUnlocked: Boolean
    ) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)
    }

    /**
     * This is a stateless singleton like Error, with a single shared instance.
     */
    object Loading : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)
    }

    sealed class ProfilePhotoItem : MatchProfileElement() {

        data class Teaser(
            val headline: String,
            val bodyText: String,
            val buttonText: String,
            @DrawableRes val backgroundRes: Int
        ) : ProfilePhotoItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }

        /**
         * id, description and isRealTimePhoto have defaults, so callers must pass only url, index
         * and transitionName.
         */
        data class SingleProfilePhoto(
            val id: Int? = null,
            val url: String,
            val description: String = "",
            val index: Int,
            val transitionName: String,
            val isRealTimePhoto: Boolean = false
        ) : ProfilePhotoItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }

        /**
         * The list is typed as ProfilePhotoItem, so a deck can hold teasers, single photos or
         * further decks. List equality compares elements in order.
         */
        data class ProfilePhotoDeck(
            val deckItems: List<ProfilePhotoItem>
        ) : ProfilePhotoItem() {

            override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

            override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
        }
    }

    /**
     * This is a stateless singleton, and its id and type come only from the factory overloads.
     */
    object PsapOptInHint : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
                matchProfileElementItemTypeFactory.type(this)
    }

    /**
     * Equality compares the question lists element by element in order, so if one question's
     * expanded or like state changes, the two decks are unequal.
     */
    data class ProfileQuestionDeck(val profileQuestions: List<SingleProfileQuestion>) :
        MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)
    }

    data class SingleProfileQuestion(
        val id: Int,
        val topic: String,
        val answer: String,
        val isExpanded: Boolean,
        val likeButtonState: LikeButtonState
    ) : MatchProfileElement() {

        override fun getId(idFactory: ObserverAdapter) = idFactory.id(this)

        override fun type(matchProfileElementItemTypeFactory: MetricUtils) =
            matchProfileElementItemTypeFactory.type(this)

        /**
         * This uses the same copy-then-compare approach as in AboutMeStatement: id, topic, answer
         * and likeButtonState must match, and isExpanded is ignored.
         */
        fun equalsExceptExpandedState(other: SingleProfileQuestion) = this == other.copy(
            isExpanded = isExpanded
        )

        fun equalsExceptLikeButtonState(other: SingleProfileQuestion) = this == other.copy(
            likeButtonState = likeButtonState
        )
    }
}
