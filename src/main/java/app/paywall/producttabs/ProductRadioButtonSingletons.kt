/*
 * Holds fixed composable lambdas built from literal data. lambda5 nests lambda4 as its runtime
 * slot to draw a labelled row with a runtime line, lambda6 and lambda7 draw a label alone, and
 * lambda1 to lambda3 draw nothing.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import app.paywall.ui.ProductLabelUIData

object ProductRadioButtonSingletons {

    val lambda1: (@Composable () -> Unit) = { }

    val lambda2: (@Composable () -> Unit) = { }

    val lambda3: (@Composable () -> Unit) = { }

    /**
     * The second argument is the selection flag, so this runtime line uses its unselected styling.
     */
    val lambda4: (@Composable () -> Unit) = { productRuntimeText("6 Month", false) }

    val lambda5: (@Composable () -> Unit) = {
        productRadioButtonContent(
            productLabelUIData = ProductLabelUIData("Premium", "", "classic"),
            productRuntime = lambda4,
        )
    }

    val lambda6: (@Composable () -> Unit) = {
        productRadioButtonContent(
            productLabelUIData = ProductLabelUIData("3", "", "unlock"),
        )
    }

    val lambda7: (@Composable () -> Unit) = {
        productRadioButtonContent(
            productLabelUIData = ProductLabelUIData("3", "", "unlock"),
        )
    }
}
