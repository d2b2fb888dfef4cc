/*
 * Defines the alignment and colors a message row reads to style its bubble.
 */
package de.bravivan.messaging.base.view.compose.model

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

interface MessageRowScope {
    val alignment: Alignment.Horizontal
    val backgroundColor: Color
    val contentColor: Color
}
