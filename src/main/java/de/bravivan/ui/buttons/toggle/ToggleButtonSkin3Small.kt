/*
 * A BaseToggleButton subclass that only selects which ButtonStyles entry the base toggle
 * constructor receives.
 */
package de.bravivan.ui.buttons.toggle

import android.content.Context
import android.util.AttributeSet
import uibuttons.ButtonStyles
import uitoggles.BaseToggleButton

class ToggleButtonSkin3Small(context: Context, attrs: AttributeSet?) :
    BaseToggleButton(context, attrs, ButtonStyles.toggleButtonSkin3Small)
