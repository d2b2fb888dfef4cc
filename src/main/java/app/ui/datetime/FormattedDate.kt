/*
 * Formats a Date as text during composition, keeping one DateFormatter per call site and
 * recomputing the string only when the date changes.
 */
package app.ui.datetime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dateformatting.DateFormatter
import java.util.Date

@Composable
internal fun formatDate(date: Date): String {
    val context = LocalContext.current
    val dateFormatter = remember { DateFormatter(context) }
    return remember(date) { dateFormatter.format(date) }
}
