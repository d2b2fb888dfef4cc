/*
 * Holds a single string resource id, the label for all regions.
 */
package translation

/**
 * Translation keys of the search settings.
 */
object SearchSettingsTranslations {
    val allRegions: Int = R.string.tk_searchsettings_all_regions
}
