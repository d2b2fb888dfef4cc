package de.bravivan.ui.units

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [dp] in whole pixels of the current density. */
@Composable
@ReadOnlyComposable
fun dpToPx(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }
