/*
 * Wraps one call to showTrailingIcon in a Composable function object. The call is skipped when the
 * composer reports that nothing changed, and it is bracketed by trace events while a trace is
 * recording.
 */
package country.dropdown.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object CountriesDropDownSingletonOne : Function2<Composer, Int, Unit> {

    fun renderLambda1(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end events are sent only while tracing is on, and each start is matched by
            // the end below, so the two checks must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -346598256, changed, -1,
                    "de.bravivan.messenger.app.login.registration.country.view.compose.ComposableSingletons\$CountriesDropDownListKt.lambda-1.<anonymous> (CountriesDropDownList.kt:145)"
                )
            }
            showTrailingIcon(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) { renderLambda1(composer, changed); }
}
