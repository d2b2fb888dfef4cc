package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig

/**
 * Icon button View whose subclasses pick the icon size and the skin; both are read in
 * composition, so they follow the theme.
 */
abstract class IconButtonBase(
    context: Context,
    attrs: AttributeSet?,
    getIconStyle: @Composable () -> IconButtonConfig,
    getColors: @Composable () -> DlsButtonSkin,
) : DlsIconButtonWrapper(context, attrs, getIconStyle, getColors)
