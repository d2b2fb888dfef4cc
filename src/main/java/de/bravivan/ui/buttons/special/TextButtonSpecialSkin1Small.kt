/*
 * Builds a text button that only hands TextButtonBase lambdas returning the textIcon and
 * textColors entries from ButtonStyles.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import styles.ButtonStyles

class TextButtonSpecialSkin1Small(context: Context, attrs: AttributeSet?) :
    TextButtonBase(
        context,
        attrs,
        { ButtonStyles.textIcon },
        { ButtonStyles.textColors },
    )
