/*
 * Models which part of a profile a like targets and maps each case to a Like value. Every variant
 * also supplies trackingIsSimilarity, which is only non-null for Lifestyle, where it comes from
 * the chip.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

sealed interface LikeRequest : Trackable {
    val like: Like

    data object Profile : LikeRequest {
        override val like: Like
            get() = Like.Profile
        /**
         * Declaring the type as Nothing? means this override can only ever return null.
         */
        override val trackingIsSimilarity: Nothing? get() = null
    }

    sealed interface Text : LikeRequest {
        val topic: String
        val answer: String

        data class AboutMeStatement(
            override val topic: String,
            override val answer: String,
        ) : Text {
            override val like: Like
                get() = Like.AboutMeStatement
            override val trackingIsSimilarity: Nothing? get() = null
        }

        /**
         * Data class equality includes id, so two questions with the same topic and answer but
         * different ids are unequal and yield different Like values.
         */
        data class ProfileQuestion(
            override val topic: String,
            override val answer: String,
            val id: Int,
        ) : Text {
            override val like: Like
                get() = Like.ProfileQuestion(id)
            override val trackingIsSimilarity: Nothing? get() = null
        }
    }

    data class Lifestyle(
        val chip: LifestyleChipUiModel.SimilarityChip,
    ) : LikeRequest {
        override val like: Like
            get() = Like.Lifestyle(chip.identifier)
        override val trackingIsSimilarity: Boolean?
            get() = chip.isSimilarity
    }
}
