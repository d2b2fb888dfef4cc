package unit

import androidx.compose.ui.unit.TextUnit

/**
 * Size conversions (written from the consent banner's button text size, its caller).
 */
object DensityUtils {
    /** A text size in sp as dp, at the default font scale (1 sp = 1 dp). */
    fun toDp(size: TextUnit): Float = size.value
}
