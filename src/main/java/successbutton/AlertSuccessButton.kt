package successbutton

import alertbutton.AlertButton
import alertbutton.AlertButtonStyle
import android.content.Context
import android.util.AttributeSet

/**
 * Alert button of the success variants.
 */
open class AlertSuccessButton(context: Context, attrs: AttributeSet?, style: AlertButtonStyle) : AlertButton(context, attrs, style)
