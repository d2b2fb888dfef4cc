/*
 * A BaseButton subclass that only supplies its own ButtonStyles entry to the base constructor.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import uibuttons.BaseButton
import uibuttons.ButtonStyles

class FacebookButton(context: Context, attrs: AttributeSet?) :
    BaseButton(context, attrs, ButtonStyles.facebookButton)
