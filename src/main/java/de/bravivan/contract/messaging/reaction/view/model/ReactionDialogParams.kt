/*
 * Every case repeats chiffre, displayName, trackingData and isLiked through the abstract
 * properties, so code can read those without matching on the case. All cases are Parcelize data
 * classes, so every constructor property is parceled and any new property needs a parcelable type
 * or a parceler. TextReaction and PictureReaction name their unlock flag isUnlocked while the
 * others use isUnlockedByMe, so reading that flag needs a when over the cases.
 */
package de.bravivan.contract.messaging.reaction.view.model

import android.os.Parcelable
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * What the reaction dialog shows of the liked profile element, one case per element kind.
 */
sealed class ReactionDialogParams : Parcelable {
    /**
     * chiffre identifies the partner in every case, just as it does in ProfileParams.
     */
    abstract val chiffre: String
    abstract val displayName: String
    abstract val trackingData: ReactionDialogParamsTrackingData
    abstract val isLiked: Boolean

    @Parcelize
    data class TextReaction(
        val topicId: String,
        val answer: String,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val chiffre: String,
        override val displayName: String,
        val isUnlocked: Boolean,
        override val isLiked: Boolean,
    ) : ReactionDialogParams()

    @Parcelize
    data class AboutMeReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val answer: String,
    ) : ReactionDialogParams()

    @Parcelize
    data class SingleQuestionReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val topicWording: String,
        val answer: String,
    ) : ReactionDialogParams()

    /**
     * Compose Color is not Parcelable, so the TypeParceler annotation routes textColor and
     * backgroundColor through ColorParceler.
     */
    @Parcelize
    @TypeParceler<Color, ColorParceler>
    /**
     * colorMap may be null, and identifier is a Long here but an Int in
     * LifestyleHighlightReaction.
     */
    data class LifestyleReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val identifier: Long,
        val text: String,
        val textColor: Color,
        val backgroundColor: Color,
        val lifestyleIconResId: Int,
        val isSimilarity: Boolean,
        val colorMap: Map<String, Int>?,
    ) : ReactionDialogParams()

    /**
     * Its identifierColor is a String, unlike the Color fields of LifestyleReaction, so it needs
     * no parceler.
     */
    @Parcelize
    data class LifestyleHighlightReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val identifier: Int,
        val title: String,
        val subtitle: String,
        val lifestyleIconResId: Int,
        val isSimilarity: Boolean,
        val identifierColor: String,
    ) : ReactionDialogParams()

    /**
     * albumImageUrl is the only nullable field, so a song without an image still yields a
     * reaction.
     */
    @Parcelize
    data class MySongReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val id: String,
        val name: String,
        val artistName: String,
        val albumImageUrl: String?,
    ) : ReactionDialogParams()

    /**
     * Carries the URL of the liked picture instead of a profile element.
     */
    @Parcelize
    data class PictureReaction(
        val pictureUrl: String,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val chiffre: String,
        override val displayName: String,
        val isUnlocked: Boolean,
        override val isLiked: Boolean,
    ) : ReactionDialogParams()

    @Parcelize
    data class CompatibilityInsightReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val id: String,
        val title: String,
        val claim: String,
    ) : ReactionDialogParams()

    /**
     * Holds a whole list of chips, so one dialog can show several similarities, and
     * SimilarityChipData must itself be parcelable for Parcelize to write it.
     */
    @Parcelize
    data class SimilaritiesReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val similarityChips: List<SimilarityChipData>,
    ) : ReactionDialogParams()

    /**
     * Unlike SimilaritiesReaction, it describes a single similarity with a title, a text, an
     * illustration URL and two colors given as Strings.
     */
    @Parcelize
    data class SpecialSimilarityReaction(
        override val chiffre: String,
        override val displayName: String,
        val isUnlockedByMe: Boolean,
        override val trackingData: ReactionDialogParamsTrackingData,
        override val isLiked: Boolean,
        val similarityTitle: String,
        val similarityText: String,
        val similarityIllustrationUrl: String,
        val titleColor: String,
        val similarityTextColor: String,
    ) : ReactionDialogParams()
}

