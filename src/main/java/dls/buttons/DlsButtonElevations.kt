/*
 * Presets of five dp values passed to FontFamilyValue, the type the DlsButtonDefaults factories
 * take as elevation. Each NoDisabled variant repeats its first value in the fifth slot, where the
 * plain variant passes 0dp. noElevation returns null, which those factories accept.
 */
package dls.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import buttons.core.FontFamilyValue

object DlsButtonElevations {
    @Composable
    fun normalElevation(): FontFamilyValue {
        return FontFamilyValue(
            9.dp, 6.dp, 8.dp, 8.dp, 0.dp
        )
    }

    @Composable
    fun normalElevationNoDisabled(): FontFamilyValue {
        return FontFamilyValue(
            9.dp, 6.dp, 8.dp, 8.dp, 9.dp
        )
    }

    @Composable
    fun smallElevation(): FontFamilyValue{
        return FontFamilyValue(
            6.dp, 3.dp, 4.dp, 4.dp, 0.dp
        )
    }

    @Composable
    fun smallElevationNoDisabled(): FontFamilyValue{
        return FontFamilyValue(
            6.dp, 3.dp, 4.dp, 4.dp, 6.dp
        )
    }

    fun noElevation(): FontFamilyValue? {
        return null
    }
}
