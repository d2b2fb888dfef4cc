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
}
