package buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/**
 * View button styled in code by [style]; layout XML inflates subclasses through their
 * (Context, AttributeSet) constructor. Text, icon drawables and click listeners come from the
 * layout as for any button.
 */
open class BaseButton(context: Context, attrs: AttributeSet?, val style: ButtonStyle) : AppCompatButton(context, attrs) {

    init {
        applyButtonLook(style.content, style.size, style.skin)
    }
}

/**
 * Pill-shaped background in the skin's colors; the content color fades to 40% when disabled.
 * Icon buttons are square (minimum width = height) and have no horizontal padding.
 */
internal fun AppCompatButton.applyButtonLook(content: ButtonContent, size: ButtonSize, skin: ButtonSkin) {
    val density = resources.displayMetrics.density
    val heightPx = (size.heightDp * density).toInt()
    background = createButtonBackground(skin.background, skin.border, heightPx / 2f, density)
    val disabledContent = (skin.content and 0x00FFFFFF) or (0x66 shl 24)
    setTextColor(
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabledContent, skin.content),
        ),
    )
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSizeSp)
    isAllCaps = false
    gravity = Gravity.CENTER
    minHeight = heightPx
    minimumHeight = heightPx
    if (content == ButtonContent.ICON) {
        minWidth = heightPx
        minimumWidth = heightPx
        setPadding(0, 0, 0, 0)
    } else {
        val horizontal = (16 * density).toInt()
        setPadding(horizontal, 0, horizontal, 0)
    }
}

internal fun createButtonBackground(color: Int, border: Int?, radius: Float, density: Float): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
        if (border != null) setStroke((1 * density).toInt().coerceAtLeast(1), border)
    }
