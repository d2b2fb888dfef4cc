/*
 * Describes the looks of the View buttons as enums. Each ButtonStyle entry bundles one
 * ButtonContent, one ButtonSize and one ButtonSkin. BaseButton passes the three to
 * applyButtonLook, which turns them into pixels and colours. NORMAL at a density of 2.0 gives a
 * minimum height of 96 px and a corner radius of 48 px, which makes the pill shape. The text
 * colour is the skin's content colour.
 */
package buttons

/**
 * Look of a View button: what it shows, its size and its colors. TOGGLE_* styles are used by
 * selectable buttons, which show their selected state with the inverted skin.
 */
enum class ButtonStyle(val content: ButtonContent, val size: ButtonSize, val skin: ButtonSkin) {
    /**
     * ICON entries take the square branch of applyButtonLook, with the minimum width set to the
     * height and no padding. ICON_BASIC_SMALL at a density of 2.0 is at least 72 × 72 px.
     */
    ICON_BASIC_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.BASIC),
    ICON_BASIC_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.BASIC),
    ICON_OUTLINE_SKIN1_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.OUTLINE_PRIMARY),
    ICON_OUTLINE_SKIN1_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.OUTLINE_PRIMARY),
    ICON_OUTLINE_SKIN2_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.OUTLINE_DARK),
    ICON_OUTLINE_SKIN2_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.OUTLINE_DARK),
    ICON_PREMIUM_SKIN2_MINI(ButtonContent.ICON, ButtonSize.MINI, ButtonSkin.PREMIUM),
    ICON_PREMIUM_SKIN2_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.PREMIUM),
    ICON_PREMIUM_SKIN2_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.PREMIUM),
    ICON_PRIMARY_SKIN1_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.PRIMARY),
    ICON_PRIMARY_SKIN1_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.PRIMARY),
    ICON_PRIMARY_SKIN3_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.LIGHT),
    ICON_PRIMARY_SKIN3_SMALL(ButtonContent.ICON, ButtonSize.SMALL, ButtonSkin.LIGHT),
    ICON_PRIMARY_SKIN4_NORMAL(ButtonContent.ICON, ButtonSize.NORMAL, ButtonSkin.DARK),
    /**
     * TEXT entries get 16 dp of horizontal padding on each side and no vertical padding.
     */
    TEXT_BASIC_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.BASIC),
    TEXT_BASIC_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.BASIC),
    TEXT_OUTLINE_SKIN1_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.OUTLINE_PRIMARY),
    TEXT_PLAIN_SKIN1_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.PLAIN_PRIMARY),
    TEXT_PLAIN_SKIN3_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.PLAIN_DARK),
    TEXT_PLAIN_SKIN3_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.PLAIN_DARK),
    TEXT_PLAIN_SKIN4_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.PLAIN_ACCENT),
    TEXT_PREMIUM_SKIN2_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.PREMIUM),
    TEXT_PREMIUM_SKIN2_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.PREMIUM),
    TEXT_PRIMARY_SKIN1_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.PRIMARY),
    TEXT_PRIMARY_SKIN2_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.ACCENT),
    TEXT_PRIMARY_SKIN3_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.LIGHT),
    TEXT_PRIMARY_SKIN4_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.DARK),
    TEXT_PRIMARY_SKIN4_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.DARK),
    TEXT_PRIMARY_SKIN4_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.DARK),
    TEXT_SPECIAL_FACEBOOK_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.FACEBOOK),
    TEXT_SPECIAL_PLAIN_SKIN1_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.PLAIN_PRIMARY),
    /**
     * This entry has the same triple as TEXT_PLAIN_SKIN3_NORMAL, so the two look alike. The SKIN
     * number in a name doesn't settle the skin; only the third argument does.
     */
    TEXT_SPECIAL_SKIN2_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.PLAIN_DARK),
    /**
     * TOGGLE_SKIN1_SMALL has the same triple as TEXT_OUTLINE_SKIN1_SMALL, and every TOGGLE entry
     * uses TEXT content.
     */
    TOGGLE_SKIN1_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.OUTLINE_PRIMARY),
    TOGGLE_SKIN1_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.OUTLINE_PRIMARY),
    TOGGLE_SKIN2_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.OUTLINE_DARK),
    TOGGLE_SKIN2_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.OUTLINE_DARK),
    TOGGLE_SKIN2_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.OUTLINE_DARK),
    TOGGLE_SKIN3_MINI(ButtonContent.TEXT, ButtonSize.MINI, ButtonSkin.LIGHT),
    TOGGLE_SKIN3_NORMAL(ButtonContent.TEXT, ButtonSize.NORMAL, ButtonSkin.LIGHT),
    TOGGLE_SKIN3_SMALL(ButtonContent.TEXT, ButtonSize.SMALL, ButtonSkin.LIGHT);
}

/**
 * Only ICON is checked in applyButtonLook; TEXT falls through to the padded branch.
 */
enum class ButtonContent { TEXT, ICON }

/**
 * Heights in dp and text sizes in sp of the three button sizes.
 */
enum class ButtonSize(val heightDp: Int, val textSizeSp: Float) {
    /**
     * The height is multiplied by the density and cut to an Int. For MINI at a density of 3.0 that
     * gives 84 px and a corner radius of 42 px.
     */
    MINI(28, 12f),
    SMALL(36, 14f),
    NORMAL(48, 16f),
}

/**
 * Background, content and border colors (ARGB); a null border draws none.
 */
enum class ButtonSkin(val background: Int, val content: Int, val border: Int?) {
    /**
     * Hex literals above 0x7FFFFFFF are Long in Kotlin, so toInt is needed; it keeps the ARGB bits
     * as a negative Int.
     */
    BASIC(0xFFFFFFFF.toInt(), 0xFF1F1F1F.toInt(), 0xFFD0D0D0.toInt()),
    PRIMARY(0xFF6A1B9A.toInt(), 0xFFFFFFFF.toInt(), null),
    ACCENT(0xFFE5006A.toInt(), 0xFFFFFFFF.toInt(), null),
    LIGHT(0xFFFFFFFF.toInt(), 0xFF6A1B9A.toInt(), null),
    DARK(0xFF1F1F1F.toInt(), 0xFFFFFFFF.toInt(), null),
    /**
     * The background has alpha 00 and is fully transparent, so only the stroke shows: the border
     * colour, 1 dp wide and at least 1 px.
     */
    OUTLINE_PRIMARY(0x00000000, 0xFF6A1B9A.toInt(), 0xFF6A1B9A.toInt()),
    OUTLINE_DARK(0x00000000, 0xFF1F1F1F.toInt(), 0xFF1F1F1F.toInt()),
    PLAIN_PRIMARY(0x00000000, 0xFF6A1B9A.toInt(), null),
    PLAIN_DARK(0x00000000, 0xFF1F1F1F.toInt(), null),
    PLAIN_ACCENT(0x00000000, 0xFFE5006A.toInt(), null),
    PREMIUM(0xFFC9A227.toInt(), 0xFF1F1F1F.toInt(), null),
    FACEBOOK(0xFF1877F2.toInt(), 0xFFFFFFFF.toInt(), null),
    INFO(0xFF1976D2.toInt(), 0xFFFFFFFF.toInt(), null),
    ATTENTION(0xFFF9A825.toInt(), 0xFF1F1F1F.toInt(), null),
    ERROR(0xFFD32F2F.toInt(), 0xFFFFFFFF.toInt(), null),
    SUCCESS(0xFF2E7D32.toInt(), 0xFFFFFFFF.toInt(), null),
}
