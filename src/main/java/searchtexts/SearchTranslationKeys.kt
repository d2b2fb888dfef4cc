/*
 * Maps the parts of the age, body height and weight labels to string resource ids of the search
 * settings module.
 */
package searchtexts

import searchsettings.R

/**
 * Not in the tree; written from its caller (`app.translation.AgeRangeFormatter`): the translation
 * keys of the search settings' age labels.
 */
object SearchTranslationKeys {
    val OUT_OF_RANGE = R.string.search_settings_out_of_range
    val AGE_UNIT = R.string.search_settings_age_unit
    val AGE_FROM_PREFIX = R.string.search_settings_from_prefix
    val AGE_TO_PREFIX = R.string.search_settings_to_prefix
    val BODY_HEIGHT_UNIT = R.string.search_settings_body_height_unit
    val BODY_HEIGHT_FULL_RANGE = R.string.search_settings_body_height_full_range
    val WEIGHT_UNIT = R.string.search_settings_weight_unit
    val WEIGHT_FULL_RANGE = R.string.search_settings_weight_full_range
    /**
     * The weight prefixes reuse the same strings as the age prefixes, so changing one text changes
     * both labels.
     */
    val WEIGHT_FROM_PREFIX = R.string.search_settings_from_prefix
    val WEIGHT_TO_PREFIX = R.string.search_settings_to_prefix
}
