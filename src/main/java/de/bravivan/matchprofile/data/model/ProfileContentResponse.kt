package de.bravivan.matchprofile.data.model

import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

/**
 * Response model decoded with kotlinx.serialization. Non-null properties without defaults, such as
 * occupation or chiffre, must be present in the payload or decoding fails. Nullable ones still
 * need a key unless a default is given; valvoNo alone defaults to an empty list, so it
 * may be absent. lastLogin is parsed through DateSerializer rather than a built-in serializer.
 */
@Serializable
data class ProfileContentResponse(
    val occupation: String,
    val gender: String?,
    val kids: KidsResponse,
    val body: BodyResponse,
    val age: Int,
    val education: EducationResponse,
    val location: LocationResponse,
    val sportivity: String,
    val smoker: String,
    val drinkingHabits: String?,
    val politicalView: String?,
    val maritialStatus: String,
    val languages: String,
    val pets: String,
    val status: String,
    val aboutMe: List<OneProfileQuestionResponse>,
    val idcheck: Boolean?,
    val pictureURLs: List<PhotoResponse>,
    val online: Boolean,
    val displayName: String,
    val myName: String?,
    val interests: List<InterestResponse>,
    val howWeMatch: HowWeMatchResponse,
    val backgroundImage: String,
    val myProfilePictureUrl: String?,
    val wishToHaveChildren: String,
    val chiffre: String,
    @Serializable(with = DateSerializer::class)
    val lastLogin: Date?,
    val isFavorite: Boolean,
    val religion: String?,
    val ethnicity: String?,
    val favoriteCuisine: String?,
    val zodiacSign: String?,
    val firstnameAndPhotoOptinGiven: Boolean?,
    val similarities: List<MatchProfileSimilarityResponse>?,
    val valvoNo: List<ProfileLifestyleHighlightResponse>? = listOf(),
    val isContact: Boolean,
    val fallbackProfileGradientId: Int = 0,
    val aboutMeStatement: String?,
    val quameTra: String?,
    val userGender: String?,
    val hasRealTimePhotoBadge: Boolean?
)
