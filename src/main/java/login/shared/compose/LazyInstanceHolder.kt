/*
 * Exposes a static composition local whose default value is a new VisibilityTransitionFactory,
 * built by createInstance only when a composition reads it without a provided value.
 */
package login.shared.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import messenger.registration.compose.VisibilityTransitionFactory

private val lazyInstance: ProvidableCompositionLocal<VisibilityTransitionFactory> = staticCompositionLocalOf {
    createInstance()
}

private fun createInstance(): VisibilityTransitionFactory {
    return VisibilityTransitionFactory()
}

fun getInstance(): ProvidableCompositionLocal<VisibilityTransitionFactory> {
    return lazyInstance
}
