/*
 * Keeps a single composable lambda, built once, that renders QuizLoading with the caller's
 * modifier; getLambda returns that same instance.
 */
package quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class QuizLoadingComposables {
    companion object {
        private val lambda: (@Composable (Modifier) -> Unit) = { contentModifier ->
            QuizLoading(modifier = contentModifier)
        }

        fun getLambda(): (@Composable (Modifier) -> Unit) {
            return lambda
        }
    }
}
