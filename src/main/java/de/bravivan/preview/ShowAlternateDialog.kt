/*
 * Builds the alternate dialog with the fragment's search-settings factory and context, then shows
 * it.
 */
package de.bravivan.preview

internal class ShowAlternateDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseSearchSettingsDialogFactory.createAlternateDialog(fragment.requireContext()).show()
    }
}
