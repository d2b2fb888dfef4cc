/*
 * Shows the children search-settings dialog with Children.NOT_LIVE_BY_PARTNER and an empty
 * callback, so a selection triggers nothing.
 */
package de.bravivan.preview

import de.bravivan.messenger.app.searchsettings.model.Children

internal class ShowChildrenDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createChildrenDialog(fragment.requireContext(), Children.NOT_LIVE_BY_PARTNER) { }.show()
    }
}
