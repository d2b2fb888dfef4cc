/*
 * Each event is an immutable data class whose parameters are fixed when it is constructed, built
 * through params. That helper drops every pair whose value is null and turns the rest into strings
 * with toString, so an absent optional id is left out of the map rather than sent. Events then
 * differ mainly in name, in what fills type (usually the source page, for some the trackingOrigin
 * path) and, for two, in method. If a key were repeated, toMap would keep the last pair.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchprofile.domain.model.MatchProfile

/*
 * The partner profile's tracking events, each a Firebase event named after what the member did;
 * the page the profile was opened from goes as its type.
 */

private fun params(vararg pairs: Pair<String, Any?>): Map<String, String> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()

/**
 * Defines no type, so the default type from FirebaseEvent applies; only user_id is sent, as the
 * toString of userId.value.
 */
data class CompatibilityCheckClickEvent(val userId: UserId) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_compatibility_check_click"
    override val additionalParameters = params("user_id" to userId.value)
}

data class CompatibilityInsightClickEvent(val userId: UserId, val insightId: String, val matchingPoints: Int?) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_compatibility_insight_click"
    /**
     * matchingPoints is nullable and then omitted: insight a1 with null points yields only user_id
     * and insight_id, while 80 points adds matching_points "80".
     */
    override val additionalParameters = params("user_id" to userId.value, "insight_id" to insightId, "matching_points" to matchingPoints)
}

/**
 * Here insightId is the nullable one and matchingPoints is always sent, the reverse of the click
 * event.
 */
data class CompatibilityInsightViewEvent(val userId: UserId, val insightId: String?, val matchingPoints: Int) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_compatibility_insight_view"
    override val additionalParameters = params("user_id" to userId.value, "insight_id" to insightId, "matching_points" to matchingPoints)
    /**
     * A getter, so it follows insightId. With no insight id the event reports itself as not
     * trackable, and its params already lack insight_id.
     */
    override val isTrackable: Boolean get() = insightId != null
}

data class LifestyleLikeOnboardingDismissedTrackingEvent(val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_lifestyle_like_onboarding_dismissed"
    /**
     * type is the source page value, the pattern most events below follow; this class overrides
     * only the name and type.
     */
    override val type: String = sourcePage.value
}

data class MatchProfileChatButtonClickTrackingEvent(val trackingOrigin: TrackingOrigin, val userId: String) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_chat_click"
    /**
     * type comes from the origin's path here, and the referrer goes as a parameter, left out
     * whenever it is null.
     */
    override val type: String = trackingOrigin.path
    override val additionalParameters = params("user_id" to userId, "referrer" to trackingOrigin.referrer)
}

data class MatchProfileElementExpandableViewEvent(
    val userId: UserId,
    val elementType: String,
    val sourcePage: TrackingPath,
    val targetElementId: Int? = null,
) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_expandable_view"
    override val type: String = sourcePage.value
    /**
     * targetElementId defaults to null, so without it only user_id and element are sent.
     */
    override val additionalParameters = params("user_id" to userId.value, "element" to elementType, "element_id" to targetElementId)
}

data class MatchProfileExpandButtonClickEvent(
    override val type: String,
    val userId: UserId,
    val sourcePage: TrackingPath,
    val targetElementId: Int? = null,
) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_expand_click"
    /**
     * Here type is a constructor argument and the source page fills method instead, unlike the
     * expandable view event.
     */
    override val method: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId.value, "element_id" to targetElementId)
}

data class MatchProfileLifestyleHighlightClickedEvent(
    val userId: UserId,
    val textLength: Int,
    val isSimilarity: Boolean,
    val sourcePage: TrackingPath,
) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_lifestyle_highlight_click"
    override val type: String = sourcePage.value
    /**
     * Both values are always present and sent as strings: a 120-character text that is a
     * similarity gives text_length "120" and is_similarity "true".
     */
    override val additionalParameters = params("user_id" to userId.value, "text_length" to textLength, "is_similarity" to isSimilarity)
}

data class MatchProfileLikeClickTrackingEvent(val userId: String, val trackingData: LikeTrackingData) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_like_click"
    /**
     * Both type and all parameters are read from LikeTrackingData; any of its values that is null
     * is omitted by params.
     */
    override val type: String = trackingData.origin.path
    override val additionalParameters = params(
        "user_id" to userId,
        "element_type" to trackingData.elementTypeValue,
        "element_id" to trackingData.elementId,
        "is_similarity" to trackingData.isSimilarity,
        "has_text" to trackingData.hasTextAvailable,
        "matching_points" to trackingData.matchingPoints,
    )
}

data class MatchProfileMatchingCardClickTrackingEvent(val userId: String, val matchingPoints: Int, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_matching_card_click"
    override val type: String = sourcePage.value
    /**
     * Sends the same two parameters as the matching points click below; only the event name tells
     * them apart.
     */
    override val additionalParameters = params("user_id" to userId, "matching_points" to matchingPoints)
}

data class MatchProfileMatchingPointsClickTrackingEvent(val userId: String, val matchingPoints: Int, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_matching_points_click"
    override val type: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId, "matching_points" to matchingPoints)
}

data class MatchProfilePhotoBadgeClickedEvent(val place: String, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_badge_click"
    override val type: String = sourcePage.value
    /**
     * The click place travels in method and the source page in type; no parameter map is set.
     */
    override val method: String = place
}

data class MatchProfilePhotoBadgeOnboardingEvent(val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_badge_onboarding"
    override val type: String = sourcePage.value
}

data class MatchProfilePhotoClickedEvent(val imageIndex: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_click"
    override val type: String = sourcePage.value
    /**
     * position is imageIndex unchanged, so whether it counts from zero or one is fixed by the
     * caller.
     */
    override val additionalParameters = params("user_id" to userId.value, "position" to imageIndex)
}

data class MatchProfilePhotoDeckPageAtTheEndEvent(val totalDeckPages: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_deck_end"
    override val type: String = sourcePage.value
    /**
     * total is the deck size the caller passes; this event carries no position, unlike the
     * page-changed event below.
     */
    override val additionalParameters = params("user_id" to userId.value, "total" to totalDeckPages)
}

data class MatchProfilePhotoDeckPageChangedEvent(
    val photoDeckPage: Int,
    val totalDeckPages: Int,
    val userId: UserId,
    val sourcePage: TrackingPath,
) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_deck_page"
    override val type: String = sourcePage.value
    /**
     * Page 2 of a 5-page deck sends position "2" and total "5". Neither Int can be null, so both
     * keys are always present.
     */
    override val additionalParameters = params("user_id" to userId.value, "position" to photoDeckPage, "total" to totalDeckPages)
}

data class MatchProfilePhotoInSliderClickEvent(val position: Int, val total: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_photo_slider_click"
    override val type: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId.value, "position" to position, "total" to total)
}

/**
 * Same position and total shape as the photo deck page event, applied to the profile question
 * pager.
 */
data class MatchProfileProfileQuestionPageChangedEvent(val page: Int, val total: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_question_page"
    override val type: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId.value, "position" to page, "total" to total)
}

data class MatchProfileQuestionPageAtTheEndEvent(val total: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_question_end"
    override val type: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId.value, "total" to total)
}

data class MatchProfileSMSBadgeClickedEvent(val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_sms_badge_click"
    override val type: String = sourcePage.value
}

data class MatchProfileValvoNoAtTheEndEvent(val total: Int, val userId: UserId, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_highlights_end"
    override val type: String = sourcePage.value
    /**
     * Shares the user_id and total shape of the photo deck and question end events.
     */
    override val additionalParameters = params("user_id" to userId.value, "total" to total)
}

data class PartnerProfileCloseTrackingEvent(val userId: String, val trackingOrigin: TrackingOrigin, val matchingPoints: Int) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_close"
    /**
     * type is the origin path; the referrer is not sent here, unlike the open and chat events.
     */
    override val type: String = trackingOrigin.path
    override val additionalParameters = params("user_id" to userId, "matching_points" to matchingPoints)
}

data class PartnerProfileDistancePremiumTeaserClickTrackingEvent(val userId: String, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_distance_teaser_click"
    override val type: String = sourcePage.value
    /**
     * Sends user_id only; userId is a plain String here, unlike the events that take a UserId.
     */
    override val additionalParameters = params("user_id" to userId)
}

data class PartnerProfileOpenTrackingEvent(val profile: MatchProfile, val trackingOrigin: TrackingOrigin) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_open"
    override val type: String = trackingOrigin.path
    /**
     * user_id comes from the profile's chiffre and matching_points from its matchingpoints, so the
     * event holds the whole MatchProfile it was built from.
     */
    override val additionalParameters = params(
        "user_id" to profile.profileInformation.chiffre,
        "referrer" to trackingOrigin.referrer,
        "matching_points" to profile.matchingInformation.matchingpoints,
    )
}

data class PartnerProfileScreenViewTrackingEvent(val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_screen_view"
    /**
     * Carries only the name and the source page as type.
     */
    override val type: String = sourcePage.value
}

data class PartnerProfileScrollToEndTrackingEvent(val userId: String, val sourcePage: TrackingPath) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_scroll_to_end"
    override val type: String = sourcePage.value
    override val additionalParameters = params("user_id" to userId)
}

data class SecondChanceMessageClickEvent(val userId: UserId, val trackingOrigin: TrackingOrigin) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_second_chance_message_click"
    /**
     * Uses the origin path as type and sends only user_id, as the lifestyle like hints event below
     * does.
     */
    override val type: String = trackingOrigin.path
    override val additionalParameters = params("user_id" to userId.value)
}

data class ShowLifestyleLikeHintsClickedTrackingEvent(val userId: UserId, val trackingOrigin: TrackingOrigin) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_lifestyle_like_hints_click"
    override val type: String = trackingOrigin.path
    override val additionalParameters = params("user_id" to userId.value)
}

data class UpgradeTeaserClickedEvent(val trackingSource: String) : FirebaseEvent {
    override val firebaseEventName = "partner_profile_upgrade_teaser_click"
    /**
     * type is the raw trackingSource string, not a TrackingPath value, so the caller chooses the
     * text.
     */
    override val type: String = trackingSource
}
