/*
 * Builds a new short date-and-time formatter on every call, so a change to the default locale
 * shows up on the next formatted date.
 */
package app.dates

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date for display in the device's locale (date and time, short style).
 */
class LocalizedDateStringService {
    fun format(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(date)
}
