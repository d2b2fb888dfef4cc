/*
 * Exposes the search settings graph's navigation ids as plain Int properties read from R.id.
 */
package searchsettings

/**
 * Not in the tree; written from its callers (the search settings' directions): the ids of the
 * search settings graph's actions.
 */
object SearchSettingsNavIds {
    /**
     * Each property holds the R.id value of the same name.
     */
    val action_searchSettingsFragment_to_locationSettingsFragment: Int = R.id.action_searchSettingsFragment_to_locationSettingsFragment
    val action_to_locationSettingsDefault: Int = R.id.action_to_locationSettingsDefault
    val action_searchSettingsFragment_to_preferencesHelp: Int = R.id.action_searchSettingsFragment_to_preferencesHelp
    val searchSettingsFragment: Int = R.id.searchSettingsFragment
}
