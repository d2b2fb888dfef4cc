/*
 * Icon button built on IconButtonBase that pairs the icon-specific skin-2 normal style with the
 * skin2NormalColors the primary text button also uses.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.IconButtonBase
import primarybuttons.ButtonStyles

class IconButtonPrimarySkin2Normal(context: Context, set: AttributeSet?) : IconButtonBase(
    context, set, { ButtonStyles.iconSkin2NormalStyle() }, { ButtonStyles.skin2NormalColors() },
)
