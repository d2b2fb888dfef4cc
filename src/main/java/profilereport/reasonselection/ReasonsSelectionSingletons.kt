package profilereport.reasonselection

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * One reusable composable lambda taking a LazyItemScope item.
 */
object ReasonsSelectionSingletons {
    val lambda1 : @Composable (LazyItemScope) -> Unit = @Composable {
        ReasonsSelectionLambda1.render (it)
    }
}
