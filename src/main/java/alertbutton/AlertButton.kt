/*
 * A button whose look is fixed once, at construction, from one alert style.
 */
package alertbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import buttons.applyButtonLook

/**
 * View button of the alert family (info, attention, error, success); the look comes from [style].
 */
open class AlertButton(context: Context, attrs: AttributeSet?, val style: AlertButtonStyle) : AppCompatButton(context, attrs) {

    init {
        // Runs after the AppCompatButton constructor has read the XML attributes, so whatever the
        // style sets wins over them.
        applyButtonLook(style.content, style.size, style.skin)
    }
}
