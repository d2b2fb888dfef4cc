/*
 * Turns one colour int into a ColorStateList that uses that colour in every state.
 */
package adapters

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

object ColorConverters {
    @JvmStatic
    fun toColorStateList(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)
}
