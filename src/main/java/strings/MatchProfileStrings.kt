/*
 * Holds string resource ids for the labels next to each partner profile fact, plus one tooltip for
 * the location.
 */
package strings

/**
 * String resources of the partner profile's facts (the ValnoTor items).
 */
object MatchProfileStrings {
    val bodyHeightLabel = R.string.match_profile_body_height_label
    val childDesireLabel = R.string.match_profile_child_desire_label
    val educationLabel = R.string.match_profile_education_label
    val genderLabel = R.string.match_profile_gender_label
    /**
     * Kids have four separate resources (kidsLabel, kidsAtHomeLabel, kidsNoneAtHomeLabel and
     * noKidsLabel), so each case can be worded differently.
     */
    val kidsAtHomeLabel = R.string.match_profile_kids_at_home_label
    val kidsLabel = R.string.match_profile_kids_label
    val kidsNoneAtHomeLabel = R.string.match_profile_kids_none_at_home_label
    val languagesLabel = R.string.match_profile_languages_label
    val locationLabel = R.string.match_profile_location_label
    val locationTooltip = R.string.match_profile_location_tooltip
    val maritalStatusLabel = R.string.match_profile_marital_status_label
    val noKidsLabel = R.string.match_profile_no_kids_label
    val petsLabel = R.string.match_profile_pets_label
    val smokerLabel = R.string.match_profile_smoker_label
    val sportivityLabel = R.string.match_profile_sportivity_label
}
