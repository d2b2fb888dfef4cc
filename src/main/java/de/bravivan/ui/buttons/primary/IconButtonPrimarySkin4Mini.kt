/*
 * Mini icon button with a skin-4 icon style of its own, while its colors come from skin4Colors,
 * shared with the small skin-4 icon button.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.IconButtonBase
import primarybuttons.ButtonStyles

class IconButtonPrimarySkin4Mini(context: Context, set: AttributeSet?) : IconButtonBase(
    context, set, { ButtonStyles.iconSkin4MiniStyle() }, { ButtonStyles.skin4Colors() },
)
