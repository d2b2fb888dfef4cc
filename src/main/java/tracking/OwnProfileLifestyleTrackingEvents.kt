/*
 * Defines the DWH events of the own profile's lifestyle screens: three from the highlight text
 * editor (delete, submit, discard) and one from the lifestyle picker. Each event fixes its
 * category, subcategory, action and path. The data-class events also carry a target id built from
 * their fields.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** A highlight was deleted in the highlight text editor. */
data class LifestyleHighlightDeletionTrackingEvent(val lifestyleValue: String) : DwhEvent {
    override val category = "my_profile"
    override val subcategory = "lifestyle_highlight_editor"
    override val action = "delete"
    /**
     * The target id is the lifestyle value itself, unchanged.
     */
    override val targetId = lifestyleValue
    override val path = "lifestyle_highlight_editor"
}

/** A highlight's text was saved, with its length before and after. */
data class LifestyleHighlightSubmissionTrackingEvent(
    val textCount: Int,
    val oldTextCount: Int,
    val lifestyleValue: String,
) : DwhEvent {
    override val category = "my_profile"
    override val subcategory = "lifestyle_highlight_editor"
    override val action = "submit"
    /**
     * For lifestyleValue "music", oldTextCount 12 and textCount 40, the target id becomes
     * "music_12_40".
     */
    override val targetId = "${lifestyleValue}_${oldTextCount}_$textCount"
    override val path = "lifestyle_highlight_editor"
}

/** The highlight text editor was left without saving. */
data object ValvoNoDiscardTrackingEvent : DwhEvent {
    override val category = "my_profile"
    override val subcategory = "lifestyle_highlight_editor"
    override val action = "discard"
    override val path = "lifestyle_highlight_editor"
}

/** Another category was chosen in the lifestyle picker. */
data object LifestyleCategorySelectedEvent : DwhEvent {
    override val category = "my_profile"
    override val subcategory = "lifestyle_picker"
    override val action = "select_category"
    override val path = "lifestyle_picker"
}
