/*
 * Builds sorting-option dialogs from the fragment's shared dependencies and shows the info dialog
 * for one hard-coded sample option.
 */
package de.bravivan.preview

import de.bravivan.messenger.sortingoptions.domain.model.SortingOption
import sortingoptiondialog.SortingOptionDialogs

internal class ShowSortingOptionDialog(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        // A new SortingOptionDialogs is built on each call from the fragment's alert-builder
        // provider and translator.
        val dialogs = SortingOptionDialogs(
            dlsAlertDialogBuilderProvider = fragment.dlsAlertDialogBuilderProvider,
            translator = fragment.translator
        )

        // Sample option is enabled, has no premium teaser, and carries info text.
        val option = SortingOption(
            key = "key",
            label = "label",
            enabled = true,
            premiumTeaser = false,
            info = "Test Info Description"
        )

        dialogs.createInfoDialog(
            context = fragment.requireContext(),
            sortingOption = option
        ).show()
    }
}
