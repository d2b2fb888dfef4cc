/*
 * Primary text button with the text skin-2 normal style, whose (Context, AttributeSet) constructor
 * is the form Android's inflater calls when creating views from XML.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import primarybuttons.ButtonStyles

class TextButtonPrimarySkin2Normal(context: Context, set: AttributeSet?) : TextButtonBase(
    context, set, { ButtonStyles.textSkin2NormalStyle() }, { ButtonStyles.skin2NormalColors() },
)
