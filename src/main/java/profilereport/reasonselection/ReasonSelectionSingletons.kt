/*
 * Holds three composable lambdas built once with the object; each forwards to its numbered render,
 * and only lambda1 passes its argument on.
 */
package profilereport.reasonselection

import androidx.compose.runtime.Composable
import W.X0_2

object ReasonSelectionSingletons {
    val lambda1 : @Composable (X0_2) -> Unit = @Composable {
        ReasonSelectionLambda1.render(it)
    }

    val lambda2 : @Composable () -> Unit = @Composable {
        ReasonSelectionLambda2.render()
    }

    val lambda3 : @Composable () -> Unit = @Composable {
        ReasonSelectionLambda3.render()
    }
}
