/*
 * Declares composition locals for a time provider and for a short, default-locale DateFormat, each
 * created by its factory function when no value is provided.
 */
package app.ui.datetime

import androidx.compose.runtime.staticCompositionLocalOf
import java.text.DateFormat
import java.util.Locale
import time.SystemTimeProvider
import time.TimeProvider

internal val formatterFactory = staticCompositionLocalOf<TimeProvider> { createFormatterFactory() }
internal val dateFormatProvider = staticCompositionLocalOf { createDateFormat() }

private fun createDateFormat(): DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
private fun createFormatterFactory(): TimeProvider = SystemTimeProvider()
