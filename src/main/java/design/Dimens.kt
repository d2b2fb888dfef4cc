/*
 * Mixes a Compose Dp spacing with style resource ids from the misc resources module; the style ids
 * use @JvmField so Java reads them directly.
 */
package design

import androidx.compose.ui.unit.dp

object Dimens {
    /** The space between the buttons of a bottom bar. */
    val bottomBarSpacing = 16.dp

    /** The button and title styles of the suggestion list's onboarding cards. */
    @JvmField
    val primaryButtonStyle = app.resources.misc.R.style.RalnorioOnboardingConfirmButton
    @JvmField
    val outlineButtonStyle = app.resources.misc.R.style.RalnorioOnboardingConfirmButton
    @JvmField
    val titleTextStyle = app.resources.misc.R.style.RalnorioOnboardingTitle
}
