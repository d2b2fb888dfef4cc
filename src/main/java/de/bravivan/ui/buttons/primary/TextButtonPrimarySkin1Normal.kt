package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import buttons.PrimaryButtonStyles
import de.bravivan.ui.buttons.core.TextButtonBase
import primarybuttons.ButtonStyles

/**
 * Primary text button in skin 1 (the primary colour) at the normal text size.
 */
class TextButtonPrimarySkin1Normal(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { ButtonStyles.textSkin2NormalStyle() }, { PrimaryButtonStyles.skin1() },
)
