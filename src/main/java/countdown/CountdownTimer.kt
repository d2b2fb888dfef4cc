package countdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.util.Locale

/**
 * The time left as hours, minutes and seconds, each two digits: "05:09:03".
 */
@Composable
fun CountdownTimer(hours: Int, minutes: Int, seconds: Int) {
    Text(String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds))
}
