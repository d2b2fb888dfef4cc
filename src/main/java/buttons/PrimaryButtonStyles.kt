/*
 * Composable factories for button configurations and colour skins, plus named getters that map
 * screen uses onto them. Icon and text configurations come from DlsButtonDefaults with a chosen
 * elevation. Each skin is a new DlsButtonSkinImpl whose colours are read from DlsThemeAccessor or
 * AppTheme. Disabled variants fade the colours with alpha copies. Every member is @Composable, so
 * it can only be read during composition and not from plain code.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor

import app.ui.theme.AppTheme
import app.ui.theme.DlsThemeAccessor

import buttons.core.ButtonLayoutModifiers

import dls.buttons.DlsButtonDefaults
import dls.buttons.DlsButtonElevations
import dls.buttons.DlsButtonSkin
import dls.buttons.DlsButtonSkinImpl
import dls.buttons.DlsTextStyles

object PrimaryButtonStyles {

    /** The suggestion deck's previous/next page buttons. */
    val navigationButtonConfig: dls.buttons.IconButtonConfig
        /**
         * Resolves to icon050, a large icon button with small elevation.
         */
        @Composable get() = icon050()

    val navigationButtonSkin: DlsButtonSkin
        /**
         * Paired skin: onPrimary background with primary content.
         */
        @Composable get() = skin2()

    /** The suggestion deck's like button. */
    val likeButtonConfig: dls.buttons.IconButtonConfig
        /**
         * Backed by icon100, which builds a large text button with normal elevation rather than an
         * icon button.
         */
        @Composable get() = icon100()

    val primarySkin: DlsButtonSkin
        /**
         * primarySkin and colors both resolve to skin1, so a change to skin1 affects both.
         */
        @Composable get() = skin1()

    val textButtonConfig: dls.buttons.ButtonColors
        @Composable get() = DlsButtonDefaults.textButtonStyle()

    /** The communication primer's accept button. */
    val buttonStyle: dls.buttons.ButtonColors
        /**
         * Gives the same DlsButtonDefaults.textButtonStyle result as textButtonConfig.
         */
        @Composable get() = DlsButtonDefaults.textButtonStyle()

    val colors: DlsButtonSkin
        @Composable get() = skin1()

    @Composable
    fun icon050() = DlsButtonDefaults.largeIconButton(elevation = DlsButtonElevations.smallElevation())

    @Composable
    fun icon075() = DlsButtonDefaults.smallIconButton(elevation = DlsButtonElevations.smallElevation())

    @Composable
    fun icon100() = DlsButtonDefaults.largeTextButton(elevation = DlsButtonElevations.normalElevation())

    /**
     * The disabled state keeps the same hues at 30% opacity, for example primary copied with alpha
     * 0.3f.
     */
    @Composable
    fun skin1(): DlsButtonSkin = DlsButtonSkinImpl(
        backgroundBrush = SolidColor(DlsThemeAccessor.colors.primary),
        disabledBackgroundBrush = SolidColor(DlsThemeAccessor.colors.primary.copy(alpha = .3f)),
        contentColor = DlsThemeAccessor.colors.secondary,
        disabledContentColor = DlsThemeAccessor.colors.secondary.copy(alpha = .3f)
    )

    /**
     * When disabled, the background switches to AppTheme.accentLight at 40% alpha instead of a
     * faded onPrimary, so a disabled button changes hue as well as fading.
     */
    @Composable
    fun skin2(): DlsButtonSkin = DlsButtonSkinImpl(
        backgroundBrush = SolidColor(DlsThemeAccessor.colors.onPrimary),
        disabledBackgroundBrush = SolidColor(AppTheme.accentLight().copy(alpha = .4f)),
        contentColor = DlsThemeAccessor.colors.primary,
        disabledContentColor = DlsThemeAccessor.colors.primary.copy(alpha = .4f)
    )

    /**
     * Like skin2, but with tertiary content and a faded AppTheme.accent background when disabled.
     */
    @Composable
    fun skin3(): DlsButtonSkin = DlsButtonSkinImpl(
        backgroundBrush = SolidColor(DlsThemeAccessor.colors.onPrimary),
        disabledBackgroundBrush = SolidColor(AppTheme.accent().copy(alpha = .4f)),
        contentColor = DlsThemeAccessor.colors.tertiary,
        disabledContentColor = DlsThemeAccessor.colors.tertiary.copy(alpha = .4f)
    )

    /**
     * Enabled and disabled backgrounds use different shades: primaryLight versus primaryDark at
     * 40% alpha. Unlike skins 1 to 3, this one sets animated.
     */
    @Composable
    fun skin4(): DlsButtonSkin = DlsButtonSkinImpl(
        backgroundBrush = SolidColor(AppTheme.primaryLight()),
        disabledBackgroundBrush = SolidColor(AppTheme.primaryDark().copy(alpha = .4f)),
        contentColor = DlsThemeAccessor.colors.secondary,
        disabledContentColor = DlsThemeAccessor.colors.secondary.copy(alpha = .4f),
        animated = true
    )

    /**
     * Reverses skin4's pairing: a secondary background with primaryLight content, also animated.
     */
    @Composable
    fun skin5(): DlsButtonSkin = DlsButtonSkinImpl(
        backgroundBrush = SolidColor(AppTheme.secondary()),
        disabledBackgroundBrush = SolidColor(AppTheme.secondary().copy(alpha = .4f)),
        contentColor = AppTheme.primaryLight(),
        disabledContentColor = AppTheme.primaryLight().copy(alpha = .4f),
        animated = true
    )

    /**
     * The background is a brush from ButtonLayoutModifiers.alphaBrush. The disabled variant passes
     * 0.3f, while the enabled call relies on the default argument.
     */
    @Composable
    fun specialSkin1(): DlsButtonSkin {
        return DlsButtonSkinImpl(
            backgroundBrush = ButtonLayoutModifiers.alphaBrush(),
            disabledBackgroundBrush = ButtonLayoutModifiers.alphaBrush(.3f),
            contentColor = DlsThemeAccessor.colors.secondary,
            disabledContentColor = DlsThemeAccessor.colors.secondary.copy(alpha = .4f)
        )
    }

    /**
     * The background is onPrimary in both states, so only the content shows when the button is
     * disabled. Content gets a colour and a brush, and the disabled brush passes 0.3f.
     */
    @Composable
    fun specialSkin2(): DlsButtonSkin {
        return DlsButtonSkinImpl(
            backgroundBrush = SolidColor(DlsThemeAccessor.colors.onPrimary),
            disabledBackgroundBrush = SolidColor(DlsThemeAccessor.colors.onPrimary),
            contentColor = AppTheme.textColor(),
            disabledContentColor = AppTheme.textColor().copy(alpha = .3f),
            contentBrush = ButtonLayoutModifiers.alphaBrush(),
            disabledContentBrush = ButtonLayoutModifiers.alphaBrush(.3f)
        )
    }

    /**
     * Pairs a small text button and small elevation with the large bold text style.
     */
    @Composable
    fun text075() =
        DlsButtonDefaults.smallTextButton(elevation = DlsButtonElevations.smallElevation(), textStyle = DlsTextStyles.largeBoldTextStyle())

    /**
     * A text button with an icon, normal elevation and the extra-small text style.
     */
    @Composable
    fun text100() =
        DlsButtonDefaults.textButtonWithIcon(elevation = DlsButtonElevations.normalElevation(), textStyle = DlsTextStyles.xsmallTextStyle())
}
