package compose.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring

/** Default animation spec for fading from the content to the placeholder. */
internal object ContentFadeSpec {
    /**
     * Used for the fade when the content gives way to the placeholder.
     */
    val spec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        spring()
    }
}
