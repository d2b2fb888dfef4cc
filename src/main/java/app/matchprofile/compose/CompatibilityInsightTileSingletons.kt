/*
 * Holds one header lambda, created once with the object, that passes its DlsCardScope receiver to
 * CompatibilityInsightLambda1.render.
 */
package app.matchprofile.compose

import androidx.compose.runtime.Composable
import app.dls.components.DlsCardScope

internal object CompatibilityInsightTileSingletons {
    val insightHeader: @Composable DlsCardScope.() -> Unit = { CompatibilityInsightLambda1.render(this) }
}
