package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Column content of a design-system card; spacers between its rows come from the spacing scale.
 */
interface DlsCardScope : ColumnScope {
    @Composable
    fun columnSpacer(space: Dp) {
        Spacer(Modifier.height(space))
    }
}
