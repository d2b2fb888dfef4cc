/*
 * Plain domain value classes that MatchProfile composes into its sections: own-user data, match
 * scores, questions, interests, lifestyle categories and highlights, and the fact file with its
 * location, kids and education parts. They carry no behaviour. MatchProfileQuestion keeps the
 * answer nullable as its response does, while MatchProfileLocation requires a DistanceRange that
 * LocationResponse may omit.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.location.domain.model.DistanceRange

data class MatchProfileMyUser(
    val myName: String?,
    val myProfilePictureUrl: String?,
)

/**
 * approximated is a nullable Boolean, so it has three states: true, false or unknown.
 * PartnerProfileOpenTrackingEvent sends matchingpoints as its matching_points parameter.
 */
data class MatchProfileHowWeMatch(
    val matchingpoints: Int,
    val personality: Int,
    val habits: Int,
    val interests: Int,
    val approximated: Boolean?,
)

data class MatchProfileQuestion(
    val id: Int,
    val topic: String,
    val answer: String?,
)

/**
 * identifier is a ProfileElementId here, unlike the nullable String identifier of
 * InterestResponse.
 */
data class MatchProfileInterest(
    val identifier: ProfileElementId,
    val topic: String,
    val answer: String,
)

data class MatchProfileLifestyleCategory(
    val identifier: Long,
    val topic: String,
    val answers: List<MatchProfileLifestyleAnswer>,
)

data class MatchProfileLifestyleAnswer(
    val identifier: Long,
    val answer: String,
    val matched: Boolean,
)

/**
 * A lifestyle the partner chose as a highlight, with the partner's text about it.
 */
data class MatchProfileLifestyleIdentifier(
    val identifier: Long,
    val isSimilarity: Boolean,
    val text: String,
)

data class MatchProfileLocation(
    val formattedRegion: String,
    val distanceRange: DistanceRange,
)

data class MatchProfileKids(
    val atHome: Int,
    val total: Int,
)

/**
 * courseOfStudies corresponds to courseOfStudy in EducationResponse; every field may be null.
 */
data class MatchProfileEducation(
    val highestEducation: String?,
    val title: String?,
    val academicDegree: String?,
    val university: String?,
    val courseOfStudies: String?,
)

/**
 * The fact file: the partner's details as display strings from the server.
 */
data class MatchProfileValnoTor(
    val location: MatchProfileLocation,
    val occupation: String,
    val bodyType: String?,
    val bodyHeight: Int?,
    val education: MatchProfileEducation,
    val languages: String,
    val smoker: String,
    val sportivity: String,
    val pets: String,
    val maritialStatus: String,
    val kids: MatchProfileKids,
    val childDesire: String,
    val ethnicity: String?,
    val drinkingHabits: String?,
    val politicalView: String?,
    val zodiacSign: String?,
    val religion: String?,
    val favoriteCuisine: String?,
    val quameTra: String?,
    val userGender: String?,
)
