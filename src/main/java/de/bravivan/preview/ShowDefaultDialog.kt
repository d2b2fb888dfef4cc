/*
 * Builds the default dialog with the fragment's search-settings factory and context, then shows
 * it.
 */
package de.bravivan.preview

internal class ShowDefaultDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createDefaultDialog(fragment.requireContext()).show()
    }
}
