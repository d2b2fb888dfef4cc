/*
 * Text button bound to the premium skin-2 normal style and colors, where each lambda runs only if
 * and when TextButtonBase invokes it.
 */
package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import premiumbuttons.PremiumButtonSkins

class TextButtonPremiumSkin2Normal(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { PremiumButtonSkins.skin2NormalStyle() }, { PremiumButtonSkins.skin2NormalColors() },
)
