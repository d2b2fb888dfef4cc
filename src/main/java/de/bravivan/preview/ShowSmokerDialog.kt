/*
 * Shows the smoker search-settings dialog with a one-item list holding IRREGULARSMOKER, since this
 * factory method takes a list; the callback is empty.
 */
package de.bravivan.preview

import de.bravivan.searchsettings.core.domain.model.Smoker

internal class ShowSmokerDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory
            .createSmokerDialog(fragment.requireContext(), listOf(Smoker.IRREGULARSMOKER)) { }.show()
    }
}
