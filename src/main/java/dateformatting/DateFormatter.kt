/*
 * Captures the device's date format once, at construction; later changes to the settings do not
 * reach this instance.
 */
package dateformatting

import android.content.Context
import java.util.Date

/** Formats dates in the short date format the device settings choose. */
class DateFormatter(context: Context) {
    private val format = android.text.format.DateFormat.getDateFormat(context)

    fun format(date: Date): String = format.format(date)
}
