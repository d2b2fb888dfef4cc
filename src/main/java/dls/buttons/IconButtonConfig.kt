/*
 * Sizing contract for icon buttons. elevation may be null, as DlsButtonElevations.noElevation
 * returns.
 */
package dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import buttons.core.FontFamilyValue

interface IconButtonConfig{
    val contentPadding: PaddingValues
    val minSize: Dp
    val iconSize: Dp
    val elevation: FontFamilyValue?
}
