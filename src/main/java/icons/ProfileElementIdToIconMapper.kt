/*
 * Maps a profile element id to a drawable resource id from CommonResources. Related ids share one
 * icon, and every id not listed falls through to the location icon.
 */
package icons

import common.CommonResources
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

/**
 * The icon of a fact-file element: the partner profile's icons, the location icon for the rest.
 */
class ProfileElementIdToIconMapper {
    /**
     * For example, KIDS_TOTAL and KIDS_AT_HOME both give kidsIcon. Any id without its own branch,
     * new enum values included, gets locationIcon with no error.
     */
    fun map(id: ProfileElementId): Int = when (id) {
        ProfileElementId.BODY_TYPE, ProfileElementId.BODY_HEIGHT -> CommonResources.bodyHeightIcon
        ProfileElementId.WISH_TO_HAVE_CHILDREN -> CommonResources.childDesireIcon
        ProfileElementId.KIDS_TOTAL, ProfileElementId.KIDS_AT_HOME -> CommonResources.kidsIcon
        ProfileElementId.EDUCATION, ProfileElementId.OCCUPATION -> CommonResources.educationIcon
        ProfileElementId.GENDER_ATTRIBUTE -> CommonResources.genderIcon
        ProfileElementId.LANGUAGE -> CommonResources.languagesIcon
        ProfileElementId.MARITAL_STATUS -> CommonResources.maritalStatusIcon
        ProfileElementId.ANIMAL -> CommonResources.petsIcon
        ProfileElementId.SMOKER -> CommonResources.smokerIcon
        ProfileElementId.ACTIVITY -> CommonResources.sportivityIcon
        else -> CommonResources.locationIcon
    }
}
