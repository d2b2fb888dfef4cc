/*
 * Delegates to Material's theme overlay helper. @JvmStatic lets Java view constructors call
 * ThemeOverlay.wrap directly.
 */
package theme

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Wraps a context with the theme overlay a view's attributes or style name.
 */
object ThemeOverlay {
    @JvmStatic
    fun wrap(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes)
}
