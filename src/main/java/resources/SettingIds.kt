/*
 * Aliases the religion and ethnicity view ids under Kotlin property names.
 */
package resources

/**
 * Not in the tree; written from its caller (SelectionLabelFormatter): the ids of the search
 * settings' rows, those the search settings' view model acts on.
 */
object SettingIds {
    val religion: Int = R.id.religion
    val ethnicity: Int = R.id.ethnicity
}
