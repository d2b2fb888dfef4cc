package messaging.compose

import androidx.compose.runtime.Composable

/**
 * These lambdas are held in an object so every composition reuses the same instance instead of
 * allocating a new one.
 */
internal object MonetizationTeaserSingletons {
    // Default decoration box: renders the inner text field without any decoration.
    val innerTextFieldLambda: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> innerTextField() }
}
