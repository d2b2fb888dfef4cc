package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dialogs.DlsBottomSheetDialog

/**
 * The body of a bottom sheet in [backgroundColor]: the design system's sheet with its drag handle.
 */
@Composable
fun BottomSheetDialog(
    backgroundColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    DlsBottomSheetDialog(backgroundColor = backgroundColor, content = content)
}
