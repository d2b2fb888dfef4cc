package dlscolors

import androidx.compose.ui.graphics.Color

/**
 * Design colours read by the featured profiles' screen.
 */
object DlsColors {
    /** Behind the status and navigation bars. */
    val systemBar: Color = Color(0xFFFFFFFF)
}
