/*
 * Holds two string ids, one for each state of the button: expanded and collapsed.
 */
package resources

/**
 * Labels of the partner profile's expand/collapse button (string resource ids), as
 * `de.bravivan.matchprofile.view.model.ExpandableButtonState` reads them; not in the tree, written from it.
 */
object ExpandableButtonStrings {
    val expandedTranslation: Int = R.string.match_profile_expandable_expanded
    val collapsedTranslation: Int = R.string.match_profile_expandable_collapsed
}
