/*
 * Premium small text button, where TextButtonBase receives the view context and XML attributes
 * plus lambdas that supply the small style and colors.
 */
package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import premiumbuttons.PremiumButtonSkins

class TextButtonPremiumSmall(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { PremiumButtonSkins.smallStyle() }, { PremiumButtonSkins.smallColors() },
)
