package de.bravivan.messenger.app.login.deviceverification

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The code input of the device verification screen: takes as many characters as the code has.
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    fun setItemCount(count: Int) {
        filters = arrayOf(InputFilter.LengthFilter(count))
    }
}
