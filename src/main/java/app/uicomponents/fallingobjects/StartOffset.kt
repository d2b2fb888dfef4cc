/*
 * Names two preset starting offsets, each holding a fixed Offset.
 */
package app.uicomponents.fallingobjects

import androidx.compose.ui.geometry.Offset

enum class StartOffset(val offset: Offset) {
    /**
     * Angled moves 200 along each axis; Zero adds nothing.
     */
    Zero(Offset.Zero), Angled(Offset(200f, 200f))
}
