package dateformat

import androidx.compose.runtime.staticCompositionLocalOf
import time.SystemTimeProvider
import time.TimeProvider
import java.text.DateFormat
import java.util.Date

// Date helpers of the paywall teaser (written from PaywallTeaser's calls).

/** The clock the teaser measures an offer's end against; the device clock unless a screen provides another. */
val LocalClock = staticCompositionLocalOf<TimeProvider> { SystemTimeProvider() }

/** An offer's end date in the device's medium date format. */
fun formatValidThruDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
