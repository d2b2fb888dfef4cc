package messenger.registration.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@Composable
fun AnimateComponentVisibility(
    modifier: Modifier = Modifier,
    state: MutableTransitionState<Boolean>,
    enter: EnterTransition,
    exit: ExitTransition,
    launchedEffectKey: Any,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Visibility follows the shared state object, not the visible flag directly.
    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }

    // Starts the transition whenever the key changes
    LaunchedEffect(key1 = launchedEffectKey) {
        // A changed visible value alone has no effect until the key also changes.
        state.targetState = visible
    }
}

/**
 * The form the login screen calls: the screen's transition is the key that sets the element's
 * target visibility.
 */
@Composable
fun animateComponentVisibility(
    visible: MutableTransitionState<Boolean>,
    enter: EnterTransition,
    exit: ExitTransition,
    transition: Any,
    isUiVisible: Boolean,
    content: @Composable () -> Unit
) = AnimateComponentVisibility(state = visible, enter = enter, exit = exit, launchedEffectKey = transition, visible = isUiVisible, content = content)

/**
 * The form the sign-up method choice calls: [state] is the key that sets the element's target
 * visibility to [isVisibleFlag].
 */
@Composable
fun animateComponentVisibilityContent(
    modifier: Modifier = Modifier,
    visibleState: MutableTransitionState<Boolean>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    state: Any,
    isVisibleFlag: Boolean,
    content: @Composable () -> Unit
) = AnimateComponentVisibility(modifier, visibleState, enterTransition, exitTransition, state, isVisibleFlag, content)
