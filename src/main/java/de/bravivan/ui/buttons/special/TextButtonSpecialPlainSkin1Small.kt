/*
 * A BaseButton subclass that differs from its siblings only in the ButtonStyles entry it passes
 * up.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import uibuttons.BaseButton
import uibuttons.ButtonStyles

class TextButtonSpecialPlainSkin1Small(context: Context, attrs: AttributeSet?) :
    BaseButton(context, attrs, ButtonStyles.textButtonSpecialPlainSkin1Small)
