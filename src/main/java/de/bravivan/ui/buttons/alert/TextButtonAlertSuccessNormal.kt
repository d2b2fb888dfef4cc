/*
 * Defines a text button that gives TextButtonBase the icon palette and the success colors as
 * lambdas, through the Context-and-AttributeSet constructor used when inflating from XML.
 */
package de.bravivan.ui.buttons.alert

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import theme.ButtonStyles

class TextButtonAlertSuccessNormal : TextButtonBase {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        { ButtonStyles.iconPalette() },
        { ButtonStyles.successColors() }
    )
}
