/*
 * Offers only the context-and-attributes constructor used for layout inflation, and fixes the base
 * AlertButton style to IconInfoNormal.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButton
import alertbutton.AlertButtonStyle
import android.content.Context
import android.util.AttributeSet

class IconButtonAlertInfoNormal : AlertButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, AlertButtonStyle.IconInfoNormal)
}
