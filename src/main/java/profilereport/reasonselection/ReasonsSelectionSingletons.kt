package profilereport.reasonselection

import androidx.compose.runtime.Composable
import D.c_2

/**
 * One reusable composable lambda taking a c_2 item.
 */
object ReasonsSelectionSingletons {
    val lambda1 : @Composable (c_2) -> Unit = @Composable {
        ReasonsSelectionLambda1.render (it)
    }
}
