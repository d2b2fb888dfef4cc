/*
 * Runs a one-shot intro animation. A composable creates remembered state holders, plays a
 * long-press haptic, runs three animation phases one after another, and then calls a finish
 * callback. Each phase launches its animations in parallel inside coroutineScope, which returns
 * only when all of them have finished, so phases never overlap. Every frame writes into shared
 * state objects, and the UI reads those same objects through CydeVelAnimation.
 */
package cydevel.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import de.bravivan.cydevel.view.model.CydeVelAnimation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends until the value reaches to, writing each frame's value into animatedValue on the way.
 */
suspend fun animateFloat(
    animatedValue: MutableFloatState,
    from: Float,
    to: Float,
    animationSpec: AnimationSpec<Float>
) {
    animateFloatInternal(animatedValue, from, to, animationSpec)
}

suspend fun launchAnimationsSuspend(
    pulse: MutableFloatState,
    fade: MutableFloatState,
    grow: MutableFloatState,
    isRotating: MutableState<Boolean>,
    rotation: MutableFloatState,
    bounceBack: MutableFloatState,
    fadeOut: MutableFloatState
) {
    launchAnimations(pulse, fade, grow, isRotating, rotation, bounceBack, fadeOut)
}

private suspend fun animateFloatInternal(
    animatedValue: MutableFloatState,
    from: Float,
    to: Float,
    animationSpec: AnimationSpec<Float>
) {
    animate(from, to, animationSpec = animationSpec) { value, _ ->
        animatedValue.setAnimatedValue(value)
    }
}


private fun MutableFloatState.setAnimatedValue(value: Float) {
    floatValue = value
}

private suspend fun launchAnimations(
    pulse: MutableFloatState,
    fade: MutableFloatState,
    grow: MutableFloatState,
    isRotating: MutableState<Boolean>,
    rotation: MutableFloatState,
    bounceBack: MutableFloatState,
    fadeOut: MutableFloatState
) {
    // Phase one: over 1000 ms, pulse rises to 1.53, fade reaches 1, and grow overshoots to 1.2.
    coroutineScope {
        launch { animateFloat(pulse, 0f, 1.53f, tween(1_000)) }
        launch { animateFloat(fade, 0.5f, 1f, tween(1_000)) }
        launch { animateFloat(grow, 0.2f, 1.2f, tween(1_000)) }
    }
    // Phase two eases grow back to 1 and springs rotation from 110 to 0. A spring has no fixed
    // duration, so this phase can last longer than the 400 ms tween.
    coroutineScope {
        isRotating.value = true
        launch { animateFloat(grow, 1.2f, 1f, tween(400)) }
        launch {
            animateFloat(
                rotation,
                110f,
                0f,
                spring(dampingRatio = 0.75f, stiffness = 50f)
            )
        }
    }
    delay(0)
    // Phase three takes pulse and fade back to their start values and shrinks bounceBack to 0.2
    // and fadeOut to 0, all over 600 ms.
    coroutineScope {
        launch { animateFloat(pulse, 1.53f, 0f, tween(600)) }
        launch { animateFloat(fade, 1f, 0.5f, tween(600)) }
        launch { animateFloat(bounceBack, 1f, 0.2f, tween(600)) }
        launch { animateFloat(fadeOut, 1f, 0f, tween(600)) }
    }
}

@Composable
fun rememberAndRunCydeVelAnimation(onAnimationFinished: () -> Unit): CydeVelAnimation {
    val hapticFeedback = LocalHapticFeedback.current
    // Each initial value equals the from value of its first animation, so nothing jumps on the
    // first frame.
    val pulseAnimation = remember { mutableFloatStateOf(0f) }
    val fadeAnimation = remember { mutableFloatStateOf(0.5f) }
    val growAnimation = remember { mutableFloatStateOf(0.2f) }
    val rotationAnimation = remember { mutableFloatStateOf(110f) }
    val bounceBackAnimation = remember { mutableFloatStateOf(1f) }
    val fadeOutAnimation = remember { mutableFloatStateOf(1f) }
    val isRotating = remember { mutableStateOf(false) }

    // Keyed on Unit, this effect runs once when the composable enters composition. If it leaves
    // early, the coroutine is cancelled and onAnimationFinished is never called.
    LaunchedEffect(key1 = Unit) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        launchAnimationsSuspend(
            pulse = pulseAnimation,
            fade = fadeAnimation,
            grow = growAnimation,
            isRotating = isRotating,
            rotation = rotationAnimation,
            bounceBack = bounceBackAnimation,
            fadeOut = fadeOutAnimation
        )
        onAnimationFinished()
    }

    // Remembered so callers always get the same holder, wrapping the state objects the effect
    // writes to.
    return remember {
        CydeVelAnimation(
            pulseAnimation,
            fadeAnimation,
            growAnimation,
            rotationAnimation,
            bounceBackAnimation,
            fadeOutAnimation,
            isRotating
        )
    }
}
