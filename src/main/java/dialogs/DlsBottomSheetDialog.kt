/*
 * Draws only the content of a bottom sheet, not the sheet itself: a full-width column whose
 * background is rounded at its two top corners, with a small handle bar centred above the caller's
 * content. Dragging and dismissal are left to the host.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Applied to both top corners so they match; the bottom corners stay square.
 */
private val SheetCornerRadius = 16.dp

/**
 * The body of a bottom sheet: rounded top corners in [backgroundColor] with the drag handle on
 * top of the content.
 */
@Composable
fun DlsBottomSheetDialog(
    backgroundColor: Color,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(topStart = SheetCornerRadius, topEnd = SheetCornerRadius)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handle is a 32 by 4 dp bar with 8 dp above and below it, drawn in a fixed colour
        // that ignores [backgroundColor].
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(width = 32.dp, height = 4.dp)
                .background(Color(0xFFD0D0D0), RoundedCornerShape(2.dp))
        )
        // Content runs in the column's scope, so it is centred horizontally unless it sets its own
        // alignment.
        content()
    }
}
