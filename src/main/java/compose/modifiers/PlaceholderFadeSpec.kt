package compose.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring

/** Default animation spec for fading from the placeholder to the content. */
internal object PlaceholderFadeSpec {
    /**
     * Used for the fade when the placeholder gives way to the content.
     */
    val spec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        spring()
    }
}
