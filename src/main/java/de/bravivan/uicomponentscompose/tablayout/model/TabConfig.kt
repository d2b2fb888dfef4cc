package de.bravivan.uicomponentscompose.tablayout.model

import androidx.compose.ui.graphics.Brush

/**
 * One tab: its title and the brush of its selection indicator (null uses the default brush).
 */
data class TabConfig(
    val title: String,
    val brush: Brush? = null
)
