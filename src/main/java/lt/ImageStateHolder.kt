/*
 * Receives an image loader's callbacks and republishes the outcome as a StateFlow. A load moves
 * the state from Pending to Loaded with its bitmap, or to Failed, and reset returns it to Pending
 * for the next load. The callbacks don't suspend, so each emit runs in a coroutine launched on the
 * given scope.
 */
package lt

import android.graphics.Bitmap
import de.bravivan.imageloading.domain.ImageLoadingTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** An image load's target that keeps the outcome as a state the icebreaker screen combines. */
class ImageStateHolder(private val scope: CoroutineScope) : ImageLoadingTarget {

    sealed class State {
        data object Pending : State()
        data class Loaded(val bitmap: Bitmap) : State()
        data object Failed : State()
    }

    private val state = MutableStateFlow<State>(State.Pending)
    val flow: StateFlow<State> = state

    /**
     * The placeholder is ignored, so the state stays Pending until a result arrives.
     */
    override fun onPrepareLoad(placeholder: Bitmap?) = Unit

    override fun onBitmapLoaded(bitmap: Bitmap) {
        scope.launch { state.emit(State.Loaded(bitmap)) }
    }

    override fun onBitmapFailed(errorImage: Bitmap?) {
        scope.launch { state.emit(State.Failed) }
    }

    suspend fun reset() {
        state.emit(State.Pending)
    }
}
