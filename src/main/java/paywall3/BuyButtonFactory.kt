/*
 * Draws a text button whose label comes from a string resource id. The two methods differ only in
 * the style and skin they pass: the primary special skin for match unlocks, and premium skin 2 for
 * premium.
 */
package paywall3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.PrimaryButtonStyles
import premiumbuttons.PremiumButtonSkins
import ui.selectionbutton.DlsTextButton

class BuyButtonFactory {

    @Composable
    fun createForMatchUnlocks(clickListener: () -> Unit, text: Int, modifier: Modifier) {
        // text is a resource id, not a literal, and is resolved here during composition.
        val buttonText = stringResource(text)
        DlsTextButton(
            text = buttonText,
            type = PrimaryButtonStyles.text100(),
            skin = PrimaryButtonStyles.specialSkin1(),
            modifier = modifier,
            onClick = clickListener
        )
    }

    @Composable
    fun createForPremium(clickListener: () -> Unit, text: Int, modifier: Modifier) {
        val buttonText = stringResource(text)
        DlsTextButton(
            text = buttonText,
            type = PremiumButtonSkins.skin2NormalStyle(),
            skin = PremiumButtonSkins.skin2NormalColors(),
            modifier = modifier,
            onClick = clickListener
        )
    }
}
