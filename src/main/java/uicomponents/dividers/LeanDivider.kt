/*
 * Delegates to DividerSkin1, so both dividers look the same.
 */
package uicomponents.dividers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The thin divider between the rows of a settings block.
 */
@Composable
fun LeanDivider(modifier: Modifier = Modifier) {
    DividerSkin1(modifier)
}
