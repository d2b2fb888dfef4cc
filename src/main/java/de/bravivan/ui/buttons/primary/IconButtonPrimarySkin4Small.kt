/*
 * Small skin-4 icon button that differs from the mini variant only in its style lambda, since both
 * pass skin4Colors.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.IconButtonBase
import primarybuttons.ButtonStyles

class IconButtonPrimarySkin4Small(context: Context, set: AttributeSet?) : IconButtonBase(
    context, set, { ButtonStyles.iconSkin4SmallStyle() }, { ButtonStyles.skin4Colors() },
)
