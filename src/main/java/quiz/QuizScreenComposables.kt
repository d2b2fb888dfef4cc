/*
 * Exposes one shared composable lambda, created once and emitting nothing, through getLambda.
 */
package quiz

import androidx.compose.runtime.Composable

internal class QuizScreenComposables {
    companion object {
        private val lambda: (@Composable () -> Unit) = {
        }

        fun getLambda(): (@Composable () -> Unit) {
            return lambda
        }
    }
}
