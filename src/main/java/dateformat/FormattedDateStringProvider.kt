/*
 * Turns a Date into short date plus short time text, building a new DateFormat on each call.
 */
package dateformat

import java.text.DateFormat
import java.util.Date

/**
 * Formats a message's send date for the conversation, in the device's locale.
 */
class FormattedDateStringProvider {
    fun format(date: Date): String = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
}
