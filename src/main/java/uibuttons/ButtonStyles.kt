/*
 * Re-exposes ButtonStyle constants under camel-case names; each property is the same enum
 * constant, so comparisons with ButtonStyle values still hold.
 */
package uibuttons

import buttons.ButtonStyle

/**
 * Styles of the special and toggle View buttons.
 */
object ButtonStyles {
    val facebookButton = ButtonStyle.TEXT_SPECIAL_FACEBOOK_NORMAL
    val textButtonSpecialPlainSkin1Small = ButtonStyle.TEXT_SPECIAL_PLAIN_SKIN1_SMALL
    val textButtonSpecialSkin2Normal = ButtonStyle.TEXT_SPECIAL_SKIN2_NORMAL
    /**
     * Toggle names give skin, then size: skin 1 comes in normal and small, and skins 2 and 3 also
     * come in mini.
     */
    val toggleButtonSkin1Normal = ButtonStyle.TOGGLE_SKIN1_NORMAL
    val toggleButtonSkin1Small = ButtonStyle.TOGGLE_SKIN1_SMALL
    val toggleButtonSkin2Mini = ButtonStyle.TOGGLE_SKIN2_MINI
    val toggleButtonSkin2Normal = ButtonStyle.TOGGLE_SKIN2_NORMAL
    val toggleButtonSkin2Small = ButtonStyle.TOGGLE_SKIN2_SMALL
    val toggleButtonSkin3Mini = ButtonStyle.TOGGLE_SKIN3_MINI
    val toggleButtonSkin3Normal = ButtonStyle.TOGGLE_SKIN3_NORMAL
    val toggleButtonSkin3Small = ButtonStyle.TOGGLE_SKIN3_SMALL
}
