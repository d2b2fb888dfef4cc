/*
 * Fixes each alert button look as a singleton holding content, size and skin, which AlertButton
 * hands to applyButtonLook; because the class is sealed, a when over the styles must cover every
 * object.
 */
package alertbutton

import buttons.ButtonContent
import buttons.ButtonSize
import buttons.ButtonSkin

/**
 * Alert button looks: content, size and the alert colors of info, attention, error and success.
 */
sealed class AlertButtonStyle(val content: ButtonContent, val size: ButtonSize, val skin: ButtonSkin) {
    /**
     * The icon styles cover all four skins in both sizes; each object only fixes its three
     * arguments and carries no other state.
     */
    object IconAttentionNormal : AlertButtonStyle(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.ATTENTION)
    object IconAttentionSmall : AlertButtonStyle(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.ATTENTION)
    object IconErrorNormal : AlertButtonStyle(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.ERROR)
    object IconErrorSmall : AlertButtonStyle(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.ERROR)
    object IconInfoNormal : AlertButtonStyle(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.INFO)
    object IconInfoSmall : AlertButtonStyle(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.INFO)
    object IconSuccessNormal : AlertButtonStyle(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.SUCCESS)
    object IconSuccessSmall : AlertButtonStyle(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.SUCCESS)
    object TextAttentionNormal : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.ATTENTION)
    object TextAttentionSmall : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.ATTENTION)
    object TextErrorNormal : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.ERROR)
    object TextErrorSmall : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.ERROR)
    /**
     * Text info and text success exist only in the small size, so a normal-size text button in
     * those two skins has no style here.
     */
    object TextInfoSmall : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.INFO)
    object TextSuccessSmall : AlertButtonStyle(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.SUCCESS)
}
