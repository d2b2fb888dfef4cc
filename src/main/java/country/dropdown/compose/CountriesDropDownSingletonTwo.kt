/*
 * Wraps one Composable body in a function object. Unless the composer may skip, the body builds a
 * modifier from getItemPadding and passes it to IconKt.c, together with the vector loaded from
 * CommonResources.dropdownIcon and the theme's iconTint colour. The work is bracketed by trace
 * events while a trace is recording. CountriesDropDownSingletons hands this object to
 * composableLambdaInstance.
 */
package country.dropdown.compose

import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import resources.CommonResources
import app.ui.theme.DlsThemeAccessor
import androidx.compose.ui.graphics.vector.ImageVector

internal object CountriesDropDownSingletonTwo : Function2<Composer, Int, Unit> {

    fun renderLambda2(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The key and description given to traceEventStart identify this body in traces, and
            // the key equals the one CountriesDropDownSingletons passes to
            // composableLambdaInstance for lambda2.
            if (isTraceInProgress()) {
                traceEventStart(
                    935577814, changed, -1,
                    "de.bravivan.messenger.app.login.registration.country.view.compose.ComposableSingletons\$CountriesDropDownListKt.lambda-2.<anonymous> (CountriesDropDownList.kt:178)"
                )
            }
            val modifier = M_2.s(Modifier, getItemPadding())

            IconKt.c(
                VectorResources_androidKt.b(ImageVector.k, CommonResources.dropdownIcon, composer, 6),
                null,
                modifier,
                DlsThemeAccessor.instance.getColors(composer, DlsThemeAccessor.stableFlags).iconTint(),
                composer,
                432,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * invoke forwards to renderLambda2, so the object satisfies Function2 and can be called like a
     * lambda.
     */
    override fun invoke(composer: Composer, changed: Int) { renderLambda2(composer, changed); }
}
