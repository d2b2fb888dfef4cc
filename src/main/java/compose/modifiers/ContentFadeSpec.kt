package compose.modifiers

import androidx.compose.runtime.Composable
import v.N_2
import v.l
import v.x0_2

/** Default animation spec for fading from the content to the placeholder. */
internal object ContentFadeSpec {
    /**
     * Used for the fade when the content gives way to the placeholder.
     */
    val spec: @Composable x0_2.b_2<Boolean>.() -> N_2<Float> = {
        l()
    }
}
