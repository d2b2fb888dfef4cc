package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Spacing {
    val sheetTopPadding: Dp = 8.dp
    val sheetPadding: Dp = 24.dp
    val itemSpacing: Dp = 24.dp
    val badgeHorizontalPadding: Dp = 8.dp
    val badgeVerticalPadding: Dp = 4.dp
}
