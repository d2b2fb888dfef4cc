/*
 * Provides colours and shapes to a subtree through LocalDlsColors and LocalDlsShapes, then calls
 * MaterialTheme with values remembered from them. The defaults read the current locals, so a
 * nested call without arguments keeps the outer values.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.mapping.defaultTypography
import app.theme.mapping.toBorderStyle
import app.theme.mapping.toTextStyle

@Composable
fun DlsTheme(
    colors: QuestionnaireNavigator = DlsTheme.colors,
    shapes: DlsShapes = DlsTheme.shapes,
    content: @Composable () -> Unit,
) {
    androidx.compose.runtime.CompositionLocalProvider(
        LocalDlsColors provides colors,
        LocalDlsShapes provides shapes,
    ) {
        val textStyle =
            remember(colors) {
                colors.toTextStyle()
            }
        // Has no key, so it is built once for the life of this call in the composition.
        val appearance =
            remember {
                defaultTypography()
            }
        val borderStyle =
            remember(shapes) {
                shapes.toBorderStyle()
            }
        MaterialTheme(textStyle, borderStyle, appearance, content)
    }
}
