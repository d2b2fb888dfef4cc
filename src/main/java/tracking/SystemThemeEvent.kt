/*
 * The theme label passed in is sent unchanged as cd1. Because this is a data class, two events
 * with the same label are equal.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks the system theme (light or dark mode) the app runs in; the theme's label goes as cd1.
 */
data class SystemThemeEvent(private val theme: String) : DwhEvent {
    override val category: String = "app"
    override val subcategory: String = "system_theme"
    override val action: String = "detected"
    override val cd1: String = theme
}
