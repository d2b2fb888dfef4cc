/*
 * Draws a FadingBottomBar in the given color, using the single shared lambda from
 * QuizScreenComposables as its content.
 */
package quiz

import androidx.compose.runtime.Composable
import ralvarel.common.compose.FadingBottomBar

internal class QuizBodyContent(
    private val color: Long
) {

    @Composable
    fun Content() {
        FadingBottomBar(color = color, QuizScreenComposables.getLambda())
    }
}
