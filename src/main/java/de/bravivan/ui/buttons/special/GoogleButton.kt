/*
 * Builds a text button from TextButtonBase with the googleIcon and googleColors lambdas from
 * ButtonStyles, then sets its icon resource and icon gravity when constructed.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import design.DesignDimens
import styles.ButtonStyles

class GoogleButton(context: Context, attrs: AttributeSet?) :
    TextButtonBase(
        context,
        attrs,
        { ButtonStyles.googleIcon },
        { ButtonStyles.googleColors },
    ) {

    init {
        iconRes = DesignDimens.googleIcon
        iconGravity = 1
    }

}
