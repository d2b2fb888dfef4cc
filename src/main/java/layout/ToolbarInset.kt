package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Row content of a toolbar; gaps between its items come from the spacing scale.
 */
interface ToolbarInset : RowScope {
    @Composable
    fun rowSpacer(space: Dp) {
        Spacer(Modifier.width(space))
    }
}
