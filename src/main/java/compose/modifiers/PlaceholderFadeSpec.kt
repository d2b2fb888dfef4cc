package compose.modifiers

import androidx.compose.runtime.Composable
import v.N_2
import v.l
import v.x0_2

/** Default animation spec for fading from the placeholder to the content. */
internal object PlaceholderFadeSpec {
    /**
     * Used for the fade when the placeholder gives way to the content.
     */
    val spec: @Composable x0_2.b_2<Boolean>.() -> N_2<Float> = {
        l()
    }
}
