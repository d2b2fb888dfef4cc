/*
 * width and start return the stored fields under other names.
 */
package de.bravivan.uicomponentscompose.tablayout.model

import androidx.compose.ui.unit.Dp

/**
 * Where the selection indicator goes: the width it spans and the start and end of its tab.
 */
data class TabDimension(
    val indicatorWidth: Dp,
    val tabOffset: Dp,
    val tabWidth: Dp
) {
    val width: Dp get() = indicatorWidth
    val start: Dp get() = tabOffset
    /**
     * Computed on each read, e.g. an offset of 40.dp and a width of 80.dp give 120.dp.
     */
    val end: Dp get() = tabOffset + tabWidth
}
