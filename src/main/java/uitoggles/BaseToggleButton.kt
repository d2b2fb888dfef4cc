/*
 * Keeps the toggle in its own listener, registered on the base at init, and stores the caller's
 * listener separately, so setOnClickListener never removes the toggle. setSelected restyles only
 * on a real change, and ButtonSkinSelected picks the skin shown while selected.
 */
package uitoggles

import android.content.Context
import android.util.AttributeSet
import buttons.BaseButton
import buttons.ButtonStyle
import buttons.ButtonSkin
import buttons.applyButtonLook

/**
 * Button that switches its selected state on each click; selected, it shows the inverted skin
 * (content color as background). Listeners set with setOnClickListener still run after the switch.
 */
open class BaseToggleButton(context: Context, attrs: AttributeSet?, style: ButtonStyle) : BaseButton(context, attrs, style) {

    private var clickListener: OnClickListener? = null

    init {
        super.setOnClickListener {
            // Toggled first, so the caller's listener already sees the new state.
            isSelected = !isSelected
            clickListener?.onClick(it)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setSelected(selected: Boolean) {
        // Read before super updates isSelected, so setSelected(true) on a selected button restyles
        // nothing.
        val changed = selected != isSelected
        super.setSelected(selected)
        if (changed) {
            val skin = style.skin
            val look = if (selected) ButtonSkinSelected.of(skin) else skin
            applyButtonLook(style.content, style.size, look)
        }
    }
}

private object ButtonSkinSelected {
    fun of(skin: ButtonSkin): ButtonSkin = when (skin) {
        // Every other skin, including PRIMARY itself, turns DARK when selected.
        ButtonSkin.OUTLINE_PRIMARY, ButtonSkin.PLAIN_PRIMARY, ButtonSkin.LIGHT -> ButtonSkin.PRIMARY
        else -> ButtonSkin.DARK
    }
}
