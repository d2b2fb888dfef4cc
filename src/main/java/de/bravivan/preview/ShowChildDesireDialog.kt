/*
 * Shows the child-desire search-settings dialog with ChildDesire.YES and an empty callback, so a
 * selection triggers nothing here.
 */
package de.bravivan.preview

import de.bravivan.messenger.app.searchsettings.model.ChildDesire

internal class ShowChildDesireDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createChildDesireDialog(fragment.requireContext(), ChildDesire.YES) { }.show()
    }
}
