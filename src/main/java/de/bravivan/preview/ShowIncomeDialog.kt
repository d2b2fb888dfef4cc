/*
 * Shows the income search-settings dialog with Income.PARSHIP_SUGGESTION and an empty callback, so
 * a selection triggers nothing here.
 */
package de.bravivan.preview

import de.bravivan.messenger.app.searchsettings.model.Income

internal class ShowIncomeDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createIncomeDialog(fragment.requireContext(), Income.PARSHIP_SUGGESTION) { }.show()
    }
}
