/*
 * Top and bottom bars of the quiz screens. Each is drawn on a vertical gradient of one colour, so
 * screen content shows through the faded edge. The toolbar fades out downward and the bottom bar
 * fades in downward. Both take the colour as a packed ARGB Long.
 */
package ralvarel.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Top bar of the quiz screens in the quiz colour, with the title and a close button.
 */
@Composable
fun FadingToolbar(
    title: String,
    editingColor: Long,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The gradient runs from the full colour at the top to the same colour at zero alpha, so the
    // bar blends into the content below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color(editingColor), Color(editingColor).copy(alpha = 0f))))
            .padding(8.dp)
    ) {
        // The title is centred across the whole bar width, not beside the close button.
        Text(text = title, color = Color.White, modifier = Modifier.align(Alignment.Center))
        // The close button is pinned to the end and tagged for tests. Its null description leaves
        // the icon unlabelled for accessibility.
        IconButton(onClick = onCloseClicked, modifier = Modifier.align(Alignment.CenterEnd).testTag("quiz_close")) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * Bottom bar of the quiz screens that fades from transparent into the quiz colour.
 */
@Composable
fun FadingBottomBar(
    color: Long,
    content: @Composable () -> Unit
) {
    // This is the reverse of the toolbar gradient: transparent at the top, full colour at the
    // bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color(color).copy(alpha = 0f), Color(color))))
            .padding(16.dp)
    ) {
        // The caller's content is drawn over the gradient inside 16 dp of padding.
        content()
    }
}
