/*
 * Opens onboarding's settings using the context of the fragment's created view.
 */
package de.bravivan.preview

internal class ShowSettingsAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.onboarding.showSettings(fragment.requireView().context)
    }
}
