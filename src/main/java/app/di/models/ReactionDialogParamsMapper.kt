/*
 * Turns a LikeRequest of one kind, plus profile information, into the matching
 * ReactionDialogParams for the reaction dialog. Each method copies the chiffre, display name and
 * unlock flag from the profile information. Each also converts the request's tracking data through
 * LikeTrackingDataMapper and passes the caller's isLiked flag through unchanged. All other fields
 * come from the request's own payload. Apart from the shared mapper the class holds no state, so
 * the methods can be called in any order.
 */
package app.di.models

import app.session.LikeTrackingDataMapper
import de.bravivan.contract.matchprofile.domain.model.PartnerProfileInformation
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.view.model.LikeRequest

class ReactionDialogParamsMapper(private val trackingDataMapper: LikeTrackingDataMapper) {
    /**
     * Builds a generic TextReaction from the request's topic, used as topicId, and its answer. The
     * nested AboutMeStatement and ProfileQuestion requests have their own methods below, which
     * build different dialog types.
     */
    fun forText(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text,
        isLiked: Boolean
    ): ReactionDialogParams.TextReaction {
        return ReactionDialogParams.TextReaction(
            topicId = request.topic,
            answer = request.answer,
            trackingData = trackingDataMapper.map(request.trackingData),
            chiffre = profileInformation.chiffre,
            displayName = profileInformation.displayName,
            isUnlocked = profileInformation.isUnlockedByMe,
            isLiked = isLiked
        )
    }

    /**
     * Carries only the statement's answer and no topic, unlike forProfileQuestion, which also
     * sends the topic as topicWording.
     */
    fun forAboutMeStatement(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.AboutMeStatement,
        isLiked: Boolean
    ) = ReactionDialogParams.AboutMeReaction(
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlockedByMe = profileInformation.isUnlockedByMe,
        trackingData = trackingDataMapper.map(request.trackingData),
        isLiked = isLiked,
        answer = request.answer
    )

    fun forProfileQuestion(
        profileInformation: PartnerProfileInformation,
        request: LikeRequest.Text.ProfileQuestion,
        isLiked: Boolean
    ) = ReactionDialogParams.SingleQuestionReaction(
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlockedByMe = profileInformation.isUnlockedByMe,
        trackingData = trackingDataMapper.map(request.trackingData),
        isLiked = isLiked,
        topicWording = request.topic,
        answer = request.answer
    )

    /**
     * Copies the chip's identifier, label, text and background colours, icon and similarity flag.
     * colorMap is always null when built here.
     */
    fun forLifestyle(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Lifestyle,
        isLiked: Boolean
    ): ReactionDialogParams.LifestyleReaction = ReactionDialogParams.LifestyleReaction(
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlockedByMe = profileInformation.isUnlockedByMe,
        trackingData = trackingDataMapper.map(likeRequest.trackingData),
        isLiked = isLiked,
        identifier = likeRequest.chip.identifier,
        text = likeRequest.chip.label,
        textColor = likeRequest.chip.color,
        backgroundColor = likeRequest.chip.backgroundColor,
        lifestyleIconResId = likeRequest.chip.lifestyleIconResId,
        isSimilarity = likeRequest.chip.isSimilarity,
        colorMap = null
    )

    /**
     * Returned as the base ReactionDialogParams type. The highlight's label becomes the title and
     * its text the subtitle. identifierColor receives the name of the highlight's colors value
     * rather than a colour itself.
     */
    fun forLifestyleHighlight(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.LifestyleHighlight,
        isLiked: Boolean
    ): ReactionDialogParams =
        ReactionDialogParams.LifestyleHighlightReaction(
            chiffre = profileInformation.chiffre,
            displayName = profileInformation.displayName,
            isUnlockedByMe = profileInformation.isUnlockedByMe,
            trackingData = trackingDataMapper.map(likeRequest.trackingData),
            isLiked = isLiked,
            identifier = likeRequest.highlight.identifier,
            title = likeRequest.highlight.label,
            subtitle = likeRequest.highlight.text,
            lifestyleIconResId = likeRequest.highlight.lifestyleIconResId,
            isSimilarity = likeRequest.highlight.isSimilarity,
            identifierColor = likeRequest.highlight.colors.name
        )

    /**
     * Takes MatchProfileInformation instead of PartnerProfileInformation. The song's title and
     * artist become name and artistName, and its imageUrl becomes the album image.
     */
    fun forMySong(
        information: MatchProfileInformation,
        request: LikeRequest.MySong,
        isLiked: Boolean
    ): ReactionDialogParams.MySongReaction = ReactionDialogParams.MySongReaction(
        chiffre = information.chiffre,
        displayName = information.displayName,
        isUnlockedByMe = information.isUnlockedByMe,
        trackingData = trackingDataMapper.map(request.trackingData),
        isLiked = isLiked,
        id = request.song.id,
        name = request.song.title,
        artistName = request.song.artist,
        albumImageUrl = request.song.imageUrl
    )

    /**
     * The picture comes from the partner's profile picture URL, and tracking data is the only
     * field read from the request.
     */
    fun forProfile(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Profile,
        isLiked: Boolean
    ): ReactionDialogParams.PictureReaction = ReactionDialogParams.PictureReaction(
        pictureUrl = profileInformation.profilePictureUrl,
        trackingData = trackingDataMapper.map(likeRequest.trackingData),
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlocked = profileInformation.isUnlockedByMe,
        isLiked = isLiked
    )

    /**
     * Copies the insight's id, title and claim from the request. Like forLifestyleHighlight, it
     * returns the base ReactionDialogParams type.
     */
    fun forInsight(
        profileInformation: PartnerProfileInformation,
        likeRequest: LikeRequest.Insight,
        isLiked: Boolean
    ): ReactionDialogParams = ReactionDialogParams.CompatibilityInsightReaction(
        chiffre = profileInformation.chiffre,
        displayName = profileInformation.displayName,
        isUnlockedByMe = profileInformation.isUnlockedByMe,
        trackingData = trackingDataMapper.map(likeRequest.trackingData),
        isLiked = isLiked,
        id = likeRequest.compatibilityInsight.id,
        title = likeRequest.compatibilityInsight.title,
        claim = likeRequest.compatibilityInsight.claim
    )
}
