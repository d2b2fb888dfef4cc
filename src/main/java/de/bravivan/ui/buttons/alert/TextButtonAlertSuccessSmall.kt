/*
 * Extends AlertSuccessButton instead of AlertButton but still passes an AlertButtonStyle,
 * TextSuccessSmall, through the context-and-attributes constructor.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyle
import android.content.Context
import android.util.AttributeSet
import successbutton.AlertSuccessButton

class TextButtonAlertSuccessSmall : AlertSuccessButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, AlertButtonStyle.TextSuccessSmall)
}
