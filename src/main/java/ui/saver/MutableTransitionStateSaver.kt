package ui.saver

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.saveable.Saver

/**
 * Saves a visibility's settled value, which the restored state starts from.
 */
fun MutableTransitionStateSaver(): Saver<MutableTransitionState<Boolean>, Boolean> =
    Saver(save = { it.currentState }, restore = { MutableTransitionState(it) })
