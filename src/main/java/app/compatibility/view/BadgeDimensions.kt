/*
 * Two sizes of the compatibility badge: its border width and its vertical padding.
 */
package app.compatibility.view

import androidx.compose.ui.unit.dp

internal val badgeBorderWidth = 1.dp

internal val badgeVerticalPadding = 2.dp
