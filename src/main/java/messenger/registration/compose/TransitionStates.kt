/*
 * Reports whether every given transition state has finished animating; it returns true when none
 * are passed.
 */
package messenger.registration.compose

import androidx.compose.animation.core.MutableTransitionState

fun allStatesMatch(vararg transitionStates: MutableTransitionState<Boolean>) =
    transitionStates.all { it.currentState == it.targetState }
