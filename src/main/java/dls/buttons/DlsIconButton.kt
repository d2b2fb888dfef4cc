/*
 * Data-class IconButtonConfig, so configs with equal elevation, padding, minimum size and icon
 * size compare equal.
 */
package dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import buttons.core.FontFamilyValue

data class DlsIconButton(
    override val elevation: FontFamilyValue?,
    override val contentPadding: PaddingValues,
    override val minSize: Dp,
    override val iconSize: Dp,
) : IconButtonConfig
