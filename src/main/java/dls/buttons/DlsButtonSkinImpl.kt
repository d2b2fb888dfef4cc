/*
 * Fixed-value button skin. Each getter picks the enabled or disabled variant from its constructor
 * fields and returns it through rememberUpdatedState. As a result, a recomposition with a
 * different enabled flag updates the same State object at that call site instead of creating a new
 * one. Borders default to none. equals and hashCode cover all nine constructor values, so skins
 * built from equal inputs compare equal.
 */
package dls.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class DlsButtonSkinImpl(
    private val backgroundBrush: Brush,
    private val disabledBackgroundBrush: Brush,
    private val contentColor: Color,
    private val disabledContentColor: Color,
    private val borderStroke: BorderStroke? = null,
    private val disabledBorderStroke: BorderStroke? = null,
    private val contentBrush: Brush = SolidColor(contentColor),
    private val disabledContentBrush: Brush = SolidColor(disabledContentColor),
    private val animated: Boolean = false
) : DlsButtonSkin {
    @Composable
    override fun getContentColor(enabled: Boolean): State<Color> {
        // Must be called during composition, because rememberUpdatedState ties its state to the
        // call site.
        return rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
    }

    @Composable
    override fun getBackgroundBrush(enabled: Boolean): State<Brush> {
        return rememberUpdatedState(if (enabled) backgroundBrush else disabledBackgroundBrush)
    }

    @Composable
    override fun getContentBrush(enabled: Boolean): State<Brush> {
        return rememberUpdatedState(if (enabled) contentBrush else disabledContentBrush)
    }

    override fun isAnimated(): Boolean {
        return animated
    }

    @Composable
    override fun getBorderStroke(enabled: Boolean): State<BorderStroke?> {
        return rememberUpdatedState(if (enabled) borderStroke else disabledBorderStroke)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a DlsButtonSkinImpl.
        if (other == null || javaClass != other.javaClass) return false

        other as DlsButtonSkinImpl

        if (backgroundBrush != other.backgroundBrush) return false
        if (disabledBackgroundBrush != other.disabledBackgroundBrush) return false
        if (contentColor != other.contentColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (borderStroke != other.borderStroke) return false
        if (disabledBorderStroke != other.disabledBorderStroke) return false
        if (contentBrush != other.contentBrush) return false
        if (disabledContentBrush != other.disabledContentBrush) return false
        // Compares through isAnimated(), which returns the animated field.
        return isAnimated() == other.isAnimated()
    }

    override fun hashCode(): Int {
        var result = backgroundBrush.hashCode()
        result = 31 * result + disabledBackgroundBrush.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        // A null border hashes as 0, consistent with equals treating two null borders as equal.
        result = 31 * result + (borderStroke?.hashCode() ?: 0)
        result = 31 * result + (disabledBorderStroke?.hashCode() ?: 0)
        result = 31 * result + contentBrush.hashCode()
        result = 31 * result + disabledContentBrush.hashCode()
        result = 31 * result + isAnimated().hashCode()
        return result
    }
}
