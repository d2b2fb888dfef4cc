/*
 * Opens onboarding's settings preview using the context of the fragment's created view.
 */
package de.bravivan.preview

internal class ShowSettingsPreviewAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.onboarding.showSettingsPreview(fragment.requireView().context)
    }
}
