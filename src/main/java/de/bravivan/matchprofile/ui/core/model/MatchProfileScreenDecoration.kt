package de.bravivan.matchprofile.ui.core.model

import androidx.compose.ui.unit.dp

/**
 * Featured profiles use this corner radius.
 */
internal val ObneRelCornerRadius = 20.dp
