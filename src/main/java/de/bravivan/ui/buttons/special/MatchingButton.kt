/*
 * Builds a text button from TextButtonBase with the matchingIcon and matchingColors lambdas from
 * ButtonStylesAlt, then sets its icon resource from DesignDimens and its icon gravity when
 * constructed.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import design.DesignDimens
import styles.ButtonStylesAlt

class MatchingButton(context: Context, attrs: AttributeSet?) :
    TextButtonBase(
        context,
        attrs,
        { ButtonStylesAlt.matchingIcon },
        { ButtonStylesAlt.matchingColors },
    ) {

    init {
        iconRes = DesignDimens.matchingIcon
        iconGravity = 1
    }

}
