/*
 * Each value is padded to two digits: 5, 3 and 9 show as 05:03:09.
 */
package countdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shows a countdown as hours, minutes and seconds (written from `DiscountCountdownComponent`). */
@Composable
fun CountdownTimer(hours: Int, minutes: Int, seconds: Int) {
    Text("%02d:%02d:%02d".format(hours, minutes, seconds))
}
