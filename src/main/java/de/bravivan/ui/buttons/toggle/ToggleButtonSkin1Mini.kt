/*
 * Builds an icon button that only hands IconButtonBase lambdas returning the iconButtonStyle and
 * toggleColors entries from ButtonStyles.
 */
package de.bravivan.ui.buttons.toggle

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.IconButtonBase
import styles.ButtonStyles

class ToggleButtonSkin1Mini(context: Context, attrs: AttributeSet?) :
    IconButtonBase(
        context,
        attrs,
        { ButtonStyles.iconButtonStyle },
        { ButtonStyles.toggleColors },
    )
