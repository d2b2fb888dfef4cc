/*
 * Maps each ProfileElementId to the fixed string used as its tracking target, through one
 * exhaustive `when` expression. Most ids get their own name, two share one, and a large group
 * yields an empty string.
 */
package de.bravivan.dorsano.core.domain.tracking

import mapper.Mapper

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

class ProfileElementIdToProfileElementTrackingTargetIdMapper : Mapper<ProfileElementId, String> {

    /**
     * Because the `when` is used as an expression over the enum, it must be exhaustive, so adding
     * a ProfileElementId value will not compile until it is given a branch here.
     */
    override fun map(from: ProfileElementId) = when (from) {
        ProfileElementId.ACTIVITY -> "activity"
        ProfileElementId.MY_NAME -> "name"
        ProfileElementId.ACADEMIC_DEGREE -> "academicDegree"
        ProfileElementId.ANIMAL -> "pets"
        ProfileElementId.EDUCATION -> "educationLevel"
        ProfileElementId.DRINKING_HABITS -> "drinking"
        ProfileElementId.COURSE_OF_STUDIES -> "courseOfStudies"
        ProfileElementId.RELIGION -> "religion"
        ProfileElementId.ETHNICITY -> "ethnicity"
        ProfileElementId.SMOKER -> "smoker"
        ProfileElementId.BODY_TYPE -> "bodyType"
        ProfileElementId.BODY_HEIGHT -> "bodyHeight"
        ProfileElementId.MARITAL_STATUS -> "maritalstatus"
        ProfileElementId.MUSICAL_TASTE -> "musicalTaste"
        // KIDS_AT_HOME and KIDS_TOTAL both map to "children", so the mapping cannot be reversed to
        // recover the original id.
        ProfileElementId.KIDS_AT_HOME,
        ProfileElementId.KIDS_TOTAL -> "children"
        ProfileElementId.LANGUAGE -> "language"
        ProfileElementId.OCCUPATION -> "occupation"
        ProfileElementId.UNIVERSITY -> "university"
        ProfileElementId.ZODIAC_SIGN -> "starSign"
        ProfileElementId.POLITICAL_VIEW -> "politicalView"
        ProfileElementId.WISH_TO_HAVE_CHILDREN -> "wishToHaveChildren"
        ProfileElementId.FAVORITE_BOOK -> "favoriteBooks"
        ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES -> "favoriteTVShowsAndMovies"
        // Every id from here through UNKNOWN returns the same empty string, so the output cannot
        // tell these ids apart from each other.
        ProfileElementId.SPORT,
        ProfileElementId.INTEREST,
        ProfileElementId.LEISURE,
        ProfileElementId.REGION,
        ProfileElementId.ZIP_CODE,
        ProfileElementId.AGE,
        ProfileElementId.MY_SEX,
        ProfileElementId.GENDER_ATTRIBUTE,
        ProfileElementId.HOLIDAY,
        ProfileElementId.TITLE,
        ProfileElementId.FAVORITE_CUISINE,
        ProfileElementId.BACKGROUND_IMAGE,
        ProfileElementId.THINGS_IM_THANKFUL_FOR,
        ProfileElementId.HOW_MY_FRIENDS_DESCRIBE_ME,
        ProfileElementId.THINGS_I_CANT_LIVE_WITHOUT,
        ProfileElementId.BEST_LIFE_SKILLS,
        ProfileElementId.SPORT_LIKE_TO_WATCH,
        ProfileElementId.ABOUT_ME_STATEMENT,
        ProfileElementId.UNKNOWN -> ""
    }
}
