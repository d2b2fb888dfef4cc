/*
 * Reads colours and shapes from their composition locals, so it works only from composable code.
 */
package app.ui.theme

import androidx.compose.runtime.Composable

object DlsTheme {
    val colors: QuestionnaireNavigator
        @Composable get() = LocalDlsColors.current

    val shapes: DlsShapes
        @Composable get() = LocalDlsShapes.current
}
