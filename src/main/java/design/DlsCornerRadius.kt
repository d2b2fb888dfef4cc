/*
 * One corner radius, 8 dp, held as a Compose Dp constant.
 */
package design

import androidx.compose.ui.unit.dp

/** Corner radii of the suggestion list's pictures. */
object DlsCornerRadius {
    val small = 8.dp
}
