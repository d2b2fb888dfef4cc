package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import premiumbuttons.PremiumButtonSkins

/**
 * The premium text button in normal size: the normal premium style and colors.
 */
class TextButtonPremiumNormal(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { PremiumButtonSkins.skin2NormalStyle() }, { PremiumButtonSkins.skin2NormalColors() },
)
