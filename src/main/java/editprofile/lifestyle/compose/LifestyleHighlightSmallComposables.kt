/*
 * Holds empty composable lambdas used as the content and trailing slots of small lifestyle
 * highlights.
 */
package editprofile.lifestyle.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import layout.DlsCardScope

internal object LifestyleHighlightSmallComposables {
    val lambda1: @Composable DlsCardScope.() -> Unit = {}

    val lambda2: @Composable DlsCardScope.(Dp) -> Unit = {}
}
