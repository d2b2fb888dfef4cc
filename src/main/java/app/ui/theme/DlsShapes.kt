/*
 * Defines the design system's corner shapes. The data class carries the small, medium and large
 * shapes that DlsTheme provides to a subtree. The companion holds fixed shapes that call sites
 * read directly, so providing another DlsShapes leaves them unchanged.
 */
package app.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * As a data class it compares by value, so DlsTheme's remember(shapes) rebuilds the border style
 * only when an unequal set is passed.
 */
data class DlsShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
) {
    companion object {
        val snackbarShape: CornerBasedShape = RoundedCornerShape(8.dp)
        val borderShape: CornerBasedShape = RoundedCornerShape(8.dp)
        /**
         * These are getters, not stored values: DlsShapeDefaults is asked on each read, and so is
         * roundedCorner().
         */
        val small: CornerBasedShape get() = DlsShapeDefaults.getSmall()
        val medium: CornerBasedShape get() = DlsShapeDefaults.getMedium()
        val card: CornerBasedShape = RoundedCornerShape(16.dp)
        val default: CornerBasedShape = RoundedCornerShape(16.dp)
        val badge: CornerBasedShape = RoundedCornerShape(4.dp)
        fun roundedCorner(): CornerBasedShape = medium
        fun shape(): CornerBasedShape = card
        fun listItem(): CornerBasedShape = RoundedCornerShape(8.dp)
        val tooltipShape: CornerBasedShape = RoundedCornerShape(DlsElevation.cornerRadius)
        val photo: CornerBasedShape = RoundedCornerShape(16.dp)
        val descriptionBackground: CornerBasedShape = RoundedCornerShape(8.dp)
        /** The icebreaker request's button, and a message bubble of the recycler message list. */
        val button: RoundedCornerShape = RoundedCornerShape(16.dp)
        val messageBubble: CornerBasedShape = RoundedCornerShape(16.dp)
        /** The scam notice's, the smile animation's and the teaser cards' rounded shape. */
        val rounded: CornerBasedShape = RoundedCornerShape(12.dp)
        fun messageBubble(): CornerBasedShape = messageBubble
    }
}
