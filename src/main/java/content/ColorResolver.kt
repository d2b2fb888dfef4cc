/*
 * Turns colour resource ids into colour values; JvmStatic lets Java call ColorResolver.getColor
 * directly.
 */
package content

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorResolver {
    /**
     * Resolves a colour resource; 0 stands for no colour and gives transparent.
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int =
        if (colorRes == 0) 0 else ContextCompat.getColor(context, colorRes)
}
