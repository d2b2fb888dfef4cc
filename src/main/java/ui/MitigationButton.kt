/*
 * Picks the styled text button for a mitigation ButtonConfiguration and wires the given onClick to
 * it. QuateVel uses primary button styles, Subscription and UpgradeSubscription share the
 * subscription styles from AppTheme, and None draws no button but only logs.
 */
package ui

import androidx.compose.runtime.Composable
import buttons.PrimaryButtonStyles
import components.DlsTextButton
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import app.ui.res.localizedStringResource
import app.flow.Logger
import app.resources4.DrawableRes
import app.resources4.StyleRes
import theme.AppTheme

@Composable
fun MitigationButton(buttonConfiguration: ButtonConfiguration, onClick: () -> Unit) {
    // Text for QuateVel and Subscription comes from the configuration itself, while
    // UpgradeSubscription uses a fixed localized string and adds the secondary icon.
    when (buttonConfiguration) {
        is ButtonConfiguration.QuateVel ->
            DlsTextButton(
                text = buttonConfiguration.buttonText,
                textStyle = PrimaryButtonStyles.text075(),
                iconStyle = PrimaryButtonStyles.specialSkin1(),
                onClick = onClick
            )
        is ButtonConfiguration.Subscription ->
            DlsTextButton(
                text = buttonConfiguration.buttonText,
                textStyle = AppTheme.subscriptionTextStyle(),
                iconStyle = AppTheme.subscriptionIconStyle(),
                onClick = onClick
            )
        is ButtonConfiguration.UpgradeSubscription ->
            DlsTextButton(
                text = localizedStringResource(StyleRes.upgradeSubscriptionButtonText),
                textStyle = AppTheme.subscriptionTextStyle(),
                iconStyle = AppTheme.subscriptionIconStyle(),
                icon = DrawableRes.icon_secondary,
                onClick = onClick
            )
        is ButtonConfiguration.None -> Logger.logNoneConfiguration()
    }
}
