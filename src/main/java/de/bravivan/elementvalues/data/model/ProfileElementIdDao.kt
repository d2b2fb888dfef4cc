/*
 * Enumerates the profile element identifiers for stored data, with the same constants in the same
 * order as ProfileElementIdResponse. Here UNKNOWN is a plain constant, without the
 * DefaultEnumValue marker the response enum puts on it.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false tells Moshi codegen not to write an adapter for this enum.
 */
@JsonClass(generateAdapter = false)
enum class ProfileElementIdDao {
    ACADEMIC_DEGREE,
    ACTIVITY,
    AGE,
    ANIMAL,
    BACKGROUND_IMAGE,
    BODY_HEIGHT,
    BODY_TYPE,
    COURSE_OF_STUDIES,
    DRINKING_HABITS,
    EDUCATION,
    ETHNICITY,
    FAVORITE_CUISINE,
    HOLIDAY,
    INTEREST,
    KIDS_AT_HOME,
    KIDS_TOTAL,
    LANGUAGE,
    LEISURE,
    MARITAL_STATUS,
    MUSICAL_TASTE,
    MY_NAME,
    MY_SEX,
    GENDER_ATTRIBUTE,
    OCCUPATION,
    POLITICAL_VIEW,
    REGION,
    RELIGION,
    SMOKER,
    SPORT,
    TITLE,
    UNIVERSITY,
    WISH_TO_HAVE_CHILDREN,
    ZIP_CODE,
    ZODIAC_SIGN,
    THINGS_IM_THANKFUL_FOR,
    HOW_MY_FRIENDS_DESCRIBE_ME,
    THINGS_I_CANT_LIVE_WITHOUT,
    BEST_LIFE_SKILLS,
    FAVORITE_BOOK,
    SPORT_LIKE_TO_WATCH,
    FAVORITE_TV_SHOWS_AND_MOVIES,
    ABOUT_ME_STATEMENT,
    UNKNOWN
}
