/*
 * Runs a one-time entrance sequence: two boxes slide up to their resting offset with a small
 * overshoot, then a tag pulses twice. The values live in three remembered states, and the function
 * returns a holder that reads them. A saveable flag records that the sequence has finished. After
 * the activity or process is recreated, the else branch shows the final layout instead of
 * replaying the sequence. Every step runs in order inside one coroutine, because each animate call
 * suspends until its animation ends.
 */
package app.yourchoice.compose

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import easing.Easings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
internal fun rememberAndRunYourChoiceAnimation(): YourChoiceAnimationValues {
    // These starting values match each animation's initialValue, so the frames shown during the
    // first delay already have the boxes pushed away.
    val matchUnlockBoxOffset = remember { mutableStateOf(1000.dp) }
    val subscriptionBoxOffset = remember { mutableStateOf(300.dp) }
    val newTagScale = remember { mutableStateOf(1f) }

    // Uses rememberSaveable so the flag survives recreation, while the plain remembered states
    // above are reset.
    var startAnimation by rememberSaveable { mutableStateOf(true) }

    if (startAnimation) {
        // The Unit key starts the effect once per entry into composition. If the composable leaves
        // before the sequence ends, the coroutine is cancelled and the flag stays true, so the
        // sequence plays again.
        LaunchedEffect(Unit) {
            coroutineScope {
                // Timeline measured from the effect's start: the first box moves from 1000 to 1550
                // ms, and the second from 1600 to 2150 ms. The tag pulses from 2900 to 3500 ms and
                // again from 3800 to 4400 ms.
                launch {
                    delay(1000)
                    animate(
                        initialValue = 1000f,
                        targetValue = 0f,
                        animationSpec = keyframes {
                            // Moves past rest to -10 dp at 350 ms, then settles at 0 by 550 ms.
                            1000f at 0 using Easings.keyframeEasing()
                            -10f at 350 using Easings.keyframeEasing()
                            0f at 550 using Easings.keyframeEasing()
                            durationMillis = 550
                        }
                    ) { animationValue, _ ->
                        matchUnlockBoxOffset.value = animationValue.dp
                    }
                    delay(50)
                    animate(
                        initialValue = 300f,
                        targetValue = 0f,
                        animationSpec = keyframes {
                            300f at 0 using Easings.keyframeEasing()
                            -10f at 350 using Easings.keyframeEasing()
                            0f at 550 using Easings.keyframeEasing()
                            durationMillis = 550
                        }
                    ) { animationValue, _ ->
                        subscriptionBoxOffset.value = animationValue.dp
                    }
                    // Each pulse is two 300 ms tweens, scaling 1 → 1.09 → 1.
                    delay(750)
                    animate(
                        initialValue = 1f,
                        targetValue = 1.09f,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = FastOutSlowInEasing
                        )
                    ) { animationValue, _ ->
                        newTagScale.value = animationValue
                    }
                    animate(
                        initialValue = 1.09f,
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = FastOutSlowInEasing
                        )
                    ) { animationValue, _ ->
                        newTagScale.value = animationValue
                    }
                    delay(300)
                    animate(
                        initialValue = 1f,
                        targetValue = 1.09f,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = FastOutSlowInEasing
                        )
                    ) { animationValue, _ ->
                        newTagScale.value = animationValue
                    }
                    animate(
                        initialValue = 1.09f,
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = FastOutSlowInEasing
                        )
                    ) { animationValue, _ ->
                        newTagScale.value = animationValue
                    }
                }
            }
            // Runs only after coroutineScope has waited for the launched child to finish. Changing
            // the flag recomposes into the else branch.
            startAnimation = false
        }
    } else {
        // Animation already ran: show everything at its final position
        matchUnlockBoxOffset.value = 0.dp
        subscriptionBoxOffset.value = 0.dp
        newTagScale.value = 1f
    }
    // Keeps one holder instance for the whole lifetime of the call site. The holder stores the
    // State objects, not snapshots of them.
    return remember { YourChoiceAnimationValues(matchUnlockBoxOffset, subscriptionBoxOffset, newTagScale) }
}
