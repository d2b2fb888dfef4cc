package shapes

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Written from its caller (`ui.AddMessageInputBar`). */
val cardCornerRadius: Dp = 24.dp
