/*
 * Each case works out its Like on every read from the data it carries, so a copied request with
 * changed data yields a matching Like. Text groups the two written answers, which share topic and
 * answer. Every case also carries the tracking data of the click.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/**
 * What the user liked on a partner profile: each case names the Like sent to the server and
 * carries the tracking data of the click.
 */
sealed interface LikeRequest {
    val like: Like
    val trackingData: LikeTrackingData

    data class Profile(override val trackingData: LikeTrackingData) : LikeRequest {
        override val like: Like get() = Like.Profile
    }

    sealed interface Text : LikeRequest {
        val topic: String
        val answer: String

        data class AboutMeStatement(
            override val topic: String,
            override val answer: String,
            override val trackingData: LikeTrackingData,
        ) : Text {
            override val like: Like get() = Like.AboutMeStatement
        }

        data class ProfileQuestion(
            override val topic: String,
            override val answer: String,
            override val trackingData: LikeTrackingData,
            val questionId: Int,
        ) : Text {
            /**
             * The question id goes into the Like: questionId 7 yields Like.ProfileQuestion(7).
             */
            override val like: Like get() = Like.ProfileQuestion(questionId)
        }
    }

    data class Lifestyle(
        val chip: LifestyleChipUiModel.SimilarityChip,
        override val trackingData: LikeTrackingData,
    ) : LikeRequest {
        /**
         * Only the chip's identifier reaches the Like; the rest of the chip stays on the request.
         */
        override val like: Like get() = Like.Lifestyle(chip.identifier)
    }

    data class LifestyleHighlight(
        val highlight: LifestyleHighlightItem,
        override val trackingData: LikeTrackingData,
    ) : LikeRequest {
        /**
         * The highlight's identifier is converted with toLong() before it goes into the Like.
         */
        override val like: Like get() = Like.LifestyleHighLight(highlight.identifier.toLong())
    }

    data class Insight(
        val compatibilityInsight: CompatibilityInsight,
        override val trackingData: LikeTrackingData,
    ) : LikeRequest {
        /**
         * It maps to a fixed Like, so the insight carried here does not change which Like is sent.
         */
        override val like: Like get() = Like.Insight
    }

    data class MySong(
        val song: Song,
        override val trackingData: LikeTrackingData,
    ) : LikeRequest {
        /**
         * Like Insight, it maps to a fixed Like whatever song is carried.
         */
        override val like: Like get() = Like.MySong
    }
}
