package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CornerRadii {
    val badge: Dp = 8.dp
}
