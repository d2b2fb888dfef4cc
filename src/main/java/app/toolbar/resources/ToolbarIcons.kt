/*
 * Holds only the menu resource; the ids of its items are in ToolbarMenuIds.
 */
package app.toolbar.resources

/**
 * Menu resource of the toolbar with the legal document items.
 */
object ToolbarIcons {
    val menu = R.menu.toolbar_legal_documents
}
