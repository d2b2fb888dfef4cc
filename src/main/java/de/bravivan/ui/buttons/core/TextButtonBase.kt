package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import dls.buttons.ButtonColors
import dls.buttons.DlsButtonSkin

/**
 * Text button View whose subclasses pick the text type and the skin; both are read in
 * composition, so they follow the theme.
 */
abstract class TextButtonBase(
    context: Context,
    attrs: AttributeSet?,
    getTextStyle: @Composable () -> ButtonColors,
    getColors: @Composable () -> DlsButtonSkin,
) : DlsTextButtonWrapper(context, attrs, getTextStyle, getColors)
