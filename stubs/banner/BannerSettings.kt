package banner

import android.graphics.Typeface

/*
 * Stand-in for the Usercentrics UI SDK's banner settings (no registry serves the SDK), under the
 * package and names the consent layer's builders (app/consents/ui) use, with only what they pass.
 */

/** The banner's settings: its general look, its first layer and its second layer. */
class BannerSettings(
    val general: GeneralSettings,
    val firstLayer: FirstLayer,
    val secondLayer: SecondLayer,
)

/** Colors of the whole banner and the style of its switches; [isToggleEnabled]: a service's switch can be changed. */
class GeneralSettings(
    val textColor: Int,
    val backgroundColor: Int,
    val surfaceColor: Int,
    val linkTextColor: Int,
    val tabTextColor: Int,
    val toggle: ToggleStyle,
    val isToggleEnabled: Boolean,
    val borderColor: Int,
)

/** Colors of a service's switch: track when on, off and disabled, thumb when on and off, disabled thumb. */
class ToggleStyle(
    val activeBackgroundColor: Int,
    val inactiveBackgroundColor: Int,
    val disabledBackgroundColor: Int,
    val activeThumbColor: Int,
    val inactiveThumbColor: Int,
    val disabledThumbColor: Int,
)

/** The layouts a layer can take. */
enum class LayoutType { FirstLayer }

/** The first layer: its layout, its buttons and its background. */
class FirstLayer(
    val layout: LayoutType,
    val buttonLayout: ButtonGroups,
    val backgroundColor: Int,
)

/** The second layer (a switch per service): its buttons, and whether the switches come above them. */
class SecondLayer(
    val buttonLayout: ButtonGroups,
    val isToggleOnTop: Boolean,
)

/** How a layer's buttons are laid out. */
sealed class ButtonGroups {
    /** Rows of buttons, one list a row. */
    class Group(val rows: List<List<ButtonStyle>>) : ButtonGroups()
}

/** The buttons a layer offers. */
enum class ButtonType { ACCEPT_ALL, DENY_ALL, MORE, SAVE }

/** One button: what it does and how it looks (text size in dp, colors as ARGB, corner radius in dp). */
class ButtonStyle(
    val type: ButtonType,
    val typeface: Typeface,
    val textSizeDp: Float,
    val textColor: Int,
    val backgroundColor: Int,
    val cornerRadius: Int,
)
