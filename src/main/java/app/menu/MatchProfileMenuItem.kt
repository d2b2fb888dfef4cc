/*
 * Entries expose only plain values, and an extension also receives the shown partner's id and a
 * suspend click handler.
 */
package app.menu

/**
 * An entry of the partner-profile overflow menu; entries with the same groupId are shown together,
 * sorted by order.
 */
interface MatchProfileMenuItem {
    val itemId: Int
    val groupId: Int
    val text: String
    val order: Int
    /**
     * Defaults to true, so an entry shows unless an implementation overrides this.
     */
    val isVisible: Boolean get() = true
}

/**
 * A menu entry another feature adds to the partner profile; it learns which partner is shown and
 * acts when tapped.
 */
interface MatchProfileMenuItemExtension : MatchProfileMenuItem {
    fun setUserId(userId: String)

    suspend fun onMenuItemClicked()
}
