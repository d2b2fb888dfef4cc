/*
 * Opens onboarding's preview settings with the view's context and fragment callbacks; requireView
 * needs a created view.
 */
package de.bravivan.preview

internal class ShowPreviewSettingsAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.onboarding.showPreviewSettings(fragment.requireView().context, fragment.callbacks)
    }
}
