package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Written from its caller (`MotionLayoutContent`): [dp] in pixels of the current density. */
@Composable
@ReadOnlyComposable
internal fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }
