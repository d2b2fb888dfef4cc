/*
 * A BaseToggleButton subclass that passes the base class its own ButtonStyles entry and adds
 * nothing else.
 */
package de.bravivan.ui.buttons.toggle

import android.content.Context
import android.util.AttributeSet
import uibuttons.ButtonStyles
import uitoggles.BaseToggleButton

class ToggleButtonSkin3Mini(context: Context, attrs: AttributeSet?) :
    BaseToggleButton(context, attrs, ButtonStyles.toggleButtonSkin3Mini)
