/*
 * Converts a profile response from the data layer into the domain MatchProfile. map is the only
 * entry point: it passes the same response to one private builder per section, and almost every
 * builder reads from the nested profile object. Nested parts such as location, education, kids and
 * pictures go through small helpers, and distance ranges are converted by the injected
 * DistanceRangeMapper. Nullable response fields are replaced here with empty strings, false or
 * empty lists, so the domain model gets no nulls for them. The class keeps no state besides that
 * injected mapper.
 */
package de.bravivan.matchprofile.domain.mapper

import distancerange.DistanceRangeMapper
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.GenderResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.PhotoResponse
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.matchprofile.domain.model.MatchGender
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
import de.bravivan.matchprofile.domain.model.MatchProfileLocation
import de.bravivan.matchprofile.domain.model.MatchProfileMyUser
import de.bravivan.matchprofile.domain.model.MatchProfileQuestion
import extension.mapWith
import mapper.DomainMapper

class MatchProfileDomainMapper(private val distanceRangeMapper: DistanceRangeMapper) : DomainMapper<ProfileResponse, MatchProfile> {
    override fun map(from: ProfileResponse): MatchProfile {
        return MatchProfile(
            profile = mapProfileInformation(from),
            valnoTor = mapValnoTor(from),
            myUser = mapMyUser(from),
            aboutMe = mapAboutMeItems(from),
            interests = mapInterestItems(from),
            howWeMatch = mapMatchingInformation(from),
            lifestyleCategories = mapLifestyleCategoryItems(from),
        )
    }

    /**
     * Keeps the photos in list order, and a null description becomes an empty string.
     */
    private fun mapProfilePicture(pictureURLs: List<PhotoResponse>) =
        pictureURLs.mapWith {
            MatchPicture(
                id = id,
                url = url,
                description = description ?: ""
            )
        }

    /**
     * Only the distance range is converted, by the injected mapper; the formatted region text is
     * passed through unchanged.
     */
    private fun mapLocation(location: LocationResponse) =
        MatchProfileLocation(
            location = location.formattedRegion,
            distanceGroup = distanceRangeMapper.map(location.distanceRange)
        )

    private fun mapEducation(education: EducationResponse): MatchProfileEducation {
        return MatchProfileEducation(
            highestEducation = education.highestEducation,
            schoolDegree = education.title,
            academicDegree = education.academicDegree,
            university = education.university,
            courseOfStudy = education.courseOfStudy
        )
    }

    /**
     * Most detail attributes are copied unchanged, while location, education and kids go through
     * their helpers. Inside profile.run, unqualified names resolve against the profile's fields.
     */
    private fun mapValnoTor(from: ProfileResponse): MatchProfileValnoTor {
        return from.profile.run {
            MatchProfileValnoTor(
                location = mapLocation(location),
                occupation = occupation,
                bodyTyp = body.bodyType,
                body = body.height,
                education = mapEducation(education),
                languages = languages,
                smoker = smoker,
                sportivity = sportivity,
                pets = pets,
                maritialStatus = maritialStatus,
                kids = mapKids(kids),
                familyPlanning = wishToHaveChildren,
                ethnicity = ethnicity,
                alcohol = drinkingHabits,
                politicalOpinion = politicalView,
                zodiac = zodiacSign,
                religion = religion,
                favoriteCuisine = favoriteCuisine
            )
        }
    }

    private fun mapKids(kids: KidsResponse) =
        MatchProfileKids(
            athome = kids.atHome,
            total = kids.total
        )

    private fun mapInterestItems(from: ProfileResponse): List<MatchProfileInterest> {
        return from.profile.interests.mapWith {
            MatchProfileInterest(
                identifier = identifier,
                topic = topic,
                answer = answer
            )
        }
    }

    /**
     * id, topic and answer are passed by position, so they must stay in MatchProfileQuestion's
     * parameter order. Reordering those parameters would silently swap values of the same type.
     */
    private fun mapAboutMeItems(from: ProfileResponse): List<MatchProfileQuestion> {
        return from.profile.aboutMe.mapWith {
            MatchProfileQuestion(
                id,
                topic,
                answer,
                approvalStatus = approvalStatus
            )
        }
    }

    /**
     * Because the run blocks are nested, each name resolves first against howWeMatch and then
     * against the profile. All arguments are positional and must follow the constructor's order.
     */
    private fun mapMatchingInformation(from: ProfileResponse) = from.profile.run {
        howWeMatch.run { MatchProfileHowWeMatch(matchingpoints, personality, habits, interests, approximated) }
    }

    private fun mapLifestyleCategoryItems(from: ProfileResponse): List<MatchProfileLifestyleCategory> {
        // When similarities is null, the section becomes an empty list instead of null.
        return from.profile.similarities?.mapWith {
            MatchProfileLifestyleCategory(
                identifier = identifier,
                category = topic,
                answers = answers.mapWith {
                    MatchProfileLifestyleAnswer(
                        identifier = identifier,
                        answer = answer,
                        matched = matched
                    )
                }
            )
        } ?: emptyList()
    }

    /**
     * A null idcheck or userUnlockedByMe maps to false. userUnlockedByMe is read from the top
     * level of the response, not from profile.
     */
    private fun mapProfileInformation(from: ProfileResponse): MatchProfileInformation {
        return from.profile.run {
            // The gender when is an expression, so it must cover every GenderResponse entry. A new
            // entry would fail compilation here until it gets a mapping.
            MatchProfileInformation(
                chiffre = chiffre,
                displayName = displayName,
                gender = when (gender) {
                    GenderResponse.MALE -> MatchGender.MALE
                    GenderResponse.FEMALE -> MatchGender.FEMALE
                },
                age = age,
                status = status,
                idCheck = idcheck ?: false,
                pictureURLs = mapProfilePicture(pictureURLs),
                online = online,
                lastLogin = lastLogin,
                isFavorite = isFavorite,
                isFirstnameOptedIn = firstnameAndPhotoOptinGiven,
                isContact = isContact,
                backgroundImage = backgroundImage,
                userUnlockedByMe = from.userUnlockedByMe ?: false,
                fallbackProfileGradientId = fallbackProfileGradientId,
                aboutMeStatement = aboutMeStatement
            )
        }
    }

    /**
     * Takes myName and myProfilePictureUrl from the profile object rather than from the top level
     * of the response.
     */
    private fun mapMyUser(from: ProfileResponse) = from.profile.run {
        MatchProfileMyUser(
            myUserName = myName,
            myUserProfilePictureUrl = myProfilePictureUrl
        )
    }
}
