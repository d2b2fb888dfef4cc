package borders

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Written from its caller (`ui.AddMessageInputBar`). */
object BorderWidths {
    val card: Dp = 2.dp
}
