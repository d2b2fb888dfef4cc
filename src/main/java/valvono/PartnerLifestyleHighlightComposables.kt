/*
 * Groups an empty BoxScope lambda with two RowScope lambdas that each place a Spacer with weight 1
 * to fill the row's leftover width.
 */
package valvono

import androidx.compose.foundation.layout.Spacer as a
import androidx.compose.foundation.layout.BoxScope as c_2
import androidx.compose.foundation.layout.RowScope as g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PartnerLifestyleHighlightComposables {
    val partnerLifestyleHighlightLambda1: @Composable c_2.() -> Unit = { }
    // Spacer taking the remaining weighted space of the scope
    val partnerLifestyleHighlightLambda2: @Composable g_2.() -> Unit = { a(Modifier.weight(1.0f)) }
    /**
     * Matches the lambda above, and when several weight-1 siblings share a row, the leftover width
     * is split equally between them.
     */
    val partnerLifestyleHighlightLambda3: @Composable g_2.() -> Unit = { a(Modifier.weight(1.0f)) }
}
