/*
 * Shows the education search-settings dialog with EducationSetting.ALL_DEGREES and an empty
 * callback, so a selection triggers nothing here.
 */
package de.bravivan.preview

import de.bravivan.messenger.app.searchsettings.model.EducationSetting

internal class ShowEducationDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createEducationDialog(fragment.requireContext(), EducationSetting.ALL_DEGREES) { }.show()
    }
}
