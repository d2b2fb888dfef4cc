/*
 * Two thin wrappers that pass the dismiss callback to existing sheet contents as their button
 * click. Neither keeps state, so closing the sheet depends entirely on the caller's onDismiss.
 */
package components

import androidx.compose.runtime.Composable
import brivetro.compose.ValleZoOnboardingContent
import brivetro.compose.WelcomeBottomSheetContent

/** The welcome sheet after registration; its button closes the sheet. */
@Composable
fun showWelcomeBottomSheet(onDismiss: () -> Unit) {
    WelcomeBottomSheetContent(onClick = onDismiss)
}

/** The intro of the featured single profile; its button closes the sheet. */
@Composable
fun ProductFeaturedProfilesOnboardingContent(onDismiss: () -> Unit) {
    ValleZoOnboardingContent(onClick = onDismiss)
}
