package button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's full-width button: [size] is its least height.
 */
@Composable
fun AppButton(
    text: String,
    colors: ButtonColors,
    size: Dp,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        colors = colors,
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = size),
    ) {
        Text(text = text)
    }
}
