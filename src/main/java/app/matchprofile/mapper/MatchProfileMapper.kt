/*
 * Converts a ProfileResponse from the server into a MatchProfile domain model. The public map
 * builds the result section by section, calling one private helper per part; the helpers mostly
 * read response.profile, while contact state, unlock status and the compatibility insight come
 * from the top-level response. The only dependency is distanceRangeMapper, which mapLocation uses
 * to translate distance ranges. String values that should name enum constants are parsed with
 * valueOf, and a missing or unrecognised name yields a fallback constant instead of an exception.
 * Nullable flags and texts are mostly defaulted to false or an empty string.
 */
package app.matchprofile.mapper

import location.mapping.DistanceRangeMapper
import app.flow.mapWith
import app.flow.orFalse
import mapper.Mapper
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.core.models.Gender
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.matchprofile.data.model.CompatibilityInsightResponse
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.InterestResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.MatchProfileSimilarityResponse
import de.bravivan.matchprofile.data.model.MatchProfileSimilarityValueResponse
import de.bravivan.matchprofile.data.model.OneProfileQuestionResponse
import de.bravivan.matchprofile.data.model.PermissionResponse
import de.bravivan.matchprofile.data.model.PhotoResponse
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.matchprofile.domain.model.MatchPicture
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileEducation
import de.bravivan.matchprofile.domain.model.MatchProfileValnoTor
import de.bravivan.matchprofile.domain.model.MatchProfileHowWeMatch
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileInterest
import de.bravivan.matchprofile.domain.model.MatchProfileKids
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleAnswer
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleIdentifier
import de.bravivan.matchprofile.domain.model.MatchProfileLocation
import de.bravivan.matchprofile.domain.model.MatchProfileMyUser
import de.bravivan.matchprofile.domain.model.MatchProfileQuestion

class MatchProfileMapper constructor(private val distanceRangeMapper: DistanceRangeMapper) : Mapper<ProfileResponse, MatchProfile> {

    /**
     * Each about-me entry keeps its id, topic and answer unchanged; mapWith applies
     * mapAboutMeQuestion to the list.
     */
    private fun mapAboutMe(response: ProfileResponse) = response.profile.aboutMe.mapWith { mapAboutMeQuestion() }

    private fun OneProfileQuestionResponse.mapAboutMeQuestion() = MatchProfileQuestion(id, topic, answer)

    // Only an insight with a non-blank identifier is mapped
    private fun mapCompatibilityInsight(response: CompatibilityInsightResponse?): CompatibilityInsight? =
        if (response != null && response.identifier.isNotBlank()) {
            // An identifier made only of spaces counts as blank, so such an insight becomes null
            // just like a missing one; description is carried over as claim.
            CompatibilityInsight(
                id = response.identifier,
                title = response.title,
                claim = response.description
            )
        } else {
            null
        }

    private fun mapEducation(response: EducationResponse) = MatchProfileEducation(
        highestEducation = response.highestEducation,
        title = response.title,
        academicDegree = response.academicDegree,
        university = response.university,
        courseOfStudies = response.courseOfStudy)

    /**
     * Collects the remaining profile attributes: location, education and kids go through their own
     * helpers, and everything else is copied as is.
     */
    private fun mapValnoTor(response: ProfileResponse) = response.profile.run {
        MatchProfileValnoTor(
            location = mapLocation(location),
            occupation = occupation,
            bodyType = body.bodyType,
            bodyHeight = body.height,
            education = mapEducation(education),
            languages = languages,
            smoker = smoker,
            sportivity = sportivity,
            pets = this.pets,
            maritialStatus = maritialStatus,
            kids = mapKids(kids),
            childDesire = this.wishToHaveChildren,
            ethnicity = ethnicity,
            drinkingHabits = drinkingHabits,
            politicalView = politicalView,
            zodiacSign = zodiacSign,
            religion = religion,
            favoriteCuisine = favoriteCuisine,
            quameTra = quameTra,
            userGender = userGender
        )
    }

    private fun mapInterests(response: ProfileResponse) = response.profile.interests.mapWith { mapInterest() }

    private fun InterestResponse.mapInterest() =
        MatchProfileInterest(
            identifier = identifier?.let { identifierString ->
                try {
                    // valueOf needs an exact, case-sensitive constant name, so an identifier such
                    // as a lowercase or unrecognised name lands in the catch and becomes UNKNOWN;
                    // a null identifier becomes UNKNOWN through the elvis operator.
                    ProfileElementId.valueOf(identifierString)
                } catch (exception: IllegalArgumentException) {
                    ProfileElementId.UNKNOWN
                }
            } ?: ProfileElementId.UNKNOWN,
            topic = topic,
            answer = answer
        )

    private fun mapKids(response: KidsResponse) = MatchProfileKids(response.atHome, response.total)

    /**
     * A missing similarities list gives an empty list rather than null.
     */
    private fun mapLifestyleCategories(response: ProfileResponse) =
        response.profile.similarities?.mapWith { mapLifestyleCategory() } ?: emptyList()

    private fun MatchProfileSimilarityResponse.mapLifestyleCategory() =
        MatchProfileLifestyleCategory(
            identifier = identifier,
            topic = topic,
            answers = answers.mapWith { mapLifestyleAnswer() }
        )

    /**
     * The matched flag is copied per answer, so each category can mix matched and unmatched
     * answers.
     */
    private fun MatchProfileSimilarityValueResponse.mapLifestyleAnswer() =
        MatchProfileLifestyleAnswer(
            identifier = identifier,
            answer = answer,
            matched = this.matched
        )

    /**
     * A null text becomes an empty string, isSimilarity is passed through orFalse, and a missing
     * valvoNo list gives an empty list through orEmpty.
     */
    private fun mapLifestyleIdentifiers(response: ProfileResponse) = response.profile.valvoNo?.map {
        MatchProfileLifestyleIdentifier(
            identifier = it.identifier,
            isSimilarity = it.isSimilarity.orFalse(),
            text = it.text ?: ""
        )
    }.orEmpty()

    /**
     * The region text is copied as is, while the raw distance range is translated by the injected
     * distanceRangeMapper.
     */
    private fun mapLocation(response: LocationResponse) = MatchProfileLocation(response.formattedRegion, distanceRangeMapper.map(response.distanceRange))

    /**
     * Arguments are positional, so their order must match the MatchProfileHowWeMatch constructor:
     * matchingpoints, personality, habits, interests, approximated.
     */
    private fun mapHowWeMatch(response: ProfileResponse) = response.profile.howWeMatch.let {
        MatchProfileHowWeMatch(
            it.matchingpoints,
            it.personality,
            it.habits,
            it.interests,
            it.approximated
        )
    }

    private fun mapMyUser(response: ProfileResponse) = response.profile.run {
        MatchProfileMyUser(
            myName = myName,
            myProfilePictureUrl = myProfilePictureUrl
        )
    }

    /**
     * Three outcomes: granted true gives NONE; granted false parses mitigation, with a missing or
     * unrecognised name giving UNKNOWN; a null permission or a null granted gives null. For
     * example, granted false with mitigation "FOO" (not a constant name) yields UNKNOWN.
     */
    private fun mapPictureMitigation(response: PermissionResponse?) = when (response?.granted) {
        true -> PictureMitigation.NONE
        false -> try {
            response?.mitigation?.let { PictureMitigation.valueOf(it) } ?: PictureMitigation.UNKNOWN
        } catch (exception: IllegalArgumentException) {
            PictureMitigation.UNKNOWN
        }
        null -> null
    }

    private fun mapInformation(response: ProfileResponse) = response.profile.run {
        // gender falls back to Gender.UNKNOWN when it is null or not an exact constant name;
        // idcheck, hasRealTimePhotoBadge and userUnlockedByMe default to false when null; and
        // isUnlockedByMe is read from the top-level response, not from profile.
        MatchProfileInformation(
            chiffre = chiffre,
            displayName = displayName,
            gender = gender?.let { try { Gender.valueOf(it) } catch (exception: IllegalArgumentException) { Gender.UNKNOWN } } ?: Gender.UNKNOWN,
            age = age,
            status = status,
            verified = idcheck ?: false,
            hasRealTimePhotoBadge = hasRealTimePhotoBadge ?: false,
            pictures = mapPictures(pictureURLs),
            online = online,
            lastLogin = lastLogin,
            isFavorite = isFavorite,
            firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven,
            isContact = isContact,
            backgroundImgUrl = backgroundImage,
            isUnlockedByMe = response.userUnlockedByMe ?: false,
            aboutMeStatement = this.aboutMeStatement
        )
    }

    // Pictures without an id fall back to their position in the list
    private fun mapPictures(list: List<PhotoResponse>) =
        list.mapIndexed { index, photoResponse ->
            photoResponse.run {
                // For example, a photo at index 1 with a null id gets id 1; a null description
                // becomes an empty string, a null realTimePhoto becomes false, and each photo's
                // permission is mapped separately.
                MatchPicture(
                    id = id ?: index,
                    url = url,
                    description = description ?: "",
                    realTimePhoto = realTimePhoto ?: false,
                    mitigation = mapPictureMitigation(permission)
                )
            }
        }

    /**
     * with(from) brings the response members into scope, but each helper is still passed from
     * explicitly.
     */
    override fun map(from: ProfileResponse): MatchProfile =
        with(from) {
            // compatibilityInsight ends up null both when the response has none and when its
            // identifier is blank.
            MatchProfile(
                profileInformation = mapInformation(from),
                myUser = mapMyUser(from),
                matchingInformation = mapHowWeMatch(from),
                valnoTor = mapValnoTor(from),
                questionItems = mapAboutMe(from),
                interests = mapInterests(from),
                lifestyleCategoryItems = mapLifestyleCategories(from),
                valvoNoIdentifier = mapLifestyleIdentifiers(from),
                contactState = from.contactState?.let { stateString ->
                    try {
                        // A missing contactState and a name that is not an exact ContactState
                        // constant both resolve to NOCONTACT.
                        ContactState.valueOf(stateString)
                    } catch (exception: IllegalArgumentException) {
                        ContactState.NOCONTACT
                    }
                } ?: ContactState.NOCONTACT,

                compatibilityInsight = from.compatibilityInsight
                    ?.let(::mapCompatibilityInsight)
            )
        }
}
