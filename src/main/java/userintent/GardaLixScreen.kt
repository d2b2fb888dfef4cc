/*
 * Renders a scrollable registration step with a headline, a column of selectable user intents and
 * a next button, and forwards every interaction to the given handler as a GardaLixUiEvent.
 * GardaLixScreen holds three saveable MutableTransitionState flags, one each for the headline, the
 * intent buttons and the next button. It hands each flag to a composable that slides its part in
 * or out according to uiState.transitionState. It also shows an error dialog, and reports
 * OnTransitionAnimationEnd once all three flags have settled.
 */
package userintent

import messenger.registration.compose.VisibilityTransitionFactory
import messenger.registration.compose.AnimateComponentVisibility as animateComponentVisibility
import messenger.registration.compose.RegistrationNextButton as registrationNextButton

import spacers.columnSpacerXl
import spacers.columnSpacerXl4

import app.ui.theme.SpacingTokens

import ui.selectionbutton.SelectionButton
import ui.selectionbutton.SelectionState

import ui.saver.MutableTransitionStateSaver

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp

import dialogs.errorDialog as ErrorDialog

import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiState
import de.bravivan.messenger.app.login.registration.userintent.view.model.TransitionState
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUiState

import dimens.Dimens

/**
 * Fixed top padding for the screen's column, applied separately from the horizontal and bottom
 * spacing tokens.
 */
private val contentPadding = 124.dp

/**
 * Slides the headline in or out, taking the direction from state.isForward() and visibility from
 * state.isUiVisible; it calls the factory without the extra arguments that the other two sections
 * pass.
 */
@Composable
private fun Headline(
    state: TransitionState,
    animationFactory: VisibilityTransitionFactory,
    visibilityState: MutableTransitionState<Boolean>
) {
    animateComponentVisibility(
        state = visibilityState,
        enter = animationFactory.createSlideIn(state.isForward()),
        exit = animationFactory.createSlideOut(state.isForward()),
        launchedEffectKey = state,
        visible = state.isUiVisible,
        content = { GardaLixHeadline() }
    )
}

/**
 * Shows one SelectionButton per intent inside the same slide animation, with its own visibility
 * flag so it can settle independently of the headline. Each button, whether tapped or activated
 * through accessibility, emits OnUserIntentSelected carrying that intent's userIntent.
 */
@Composable
private fun IntentButtons(
    state: TransitionState,
    intents: List<UserIntentUiState>,
    visibilityState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    uiEventHandler: (GardaLixUiEvent.OnUserIntentSelected) -> Unit
) {
    animateComponentVisibility(
        state = visibilityState,
        enter = animationFactory.createSlideIn(state.isForward(), 100, 2),
        exit = animationFactory.createSlideOut(state.isForward(), 100, 2),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            intents.forEach {
                // The intent's text resource is used both as the visible button label and as the
                // start of the accessibility description.
                val contentDescription = stringResource(id = it.userIntent.text)
                val buttonSelectedContentDescription: String
                val clickActionLabel: String
                // For a selected intent the action label stays empty because no accessibility
                // click action is registered for it below.
                if (it.selectionState == SelectionState.SELECTED) {
                    buttonSelectedContentDescription = stringResource(id = Dimens.selectedDescription)
                    clickActionLabel = ""
                } else {
                    buttonSelectedContentDescription = stringResource(id = Dimens.notSelectedDescription)
                    clickActionLabel = stringResource(id = Dimens.selectActionLabel)
                }
                // clearAndSetSemantics drops the button's own semantics, so a screen reader hears
                // only the combined text, for example the intent label followed on a new line by
                // the not-selected description.
                Modifier
                    .clearAndSetSemantics {
                        this.contentDescription =
                            "$contentDescription\n$buttonSelectedContentDescription"
                        // Only unselected intents expose a click action to accessibility services
                        if (it.selectionState != SelectionState.SELECTED) {
                            onClick(clickActionLabel) {
                                uiEventHandler(GardaLixUiEvent.OnUserIntentSelected(it.userIntent))
                                // Returning true reports the accessibility action as handled.
                                true
                            }
                        }
                    }
                    .let { interceptors ->
                        SelectionButton(
                            label = contentDescription,
                            modifier = interceptors,
                            selectionState = it.selectionState,
                            enabled = true,
                            onClickListener = {
                                uiEventHandler(
                                    GardaLixUiEvent.OnUserIntentSelected(
                                        it.userIntent
                                    )
                                )
                            })
                    }
            }
        }
    }
}

/**
 * Slides the next button in or out with its own visibility flag and the factory arguments 300 and
 * 4. A click sends the OnNextButtonClicked object only when isNextButtonEnabled allows the button
 * to be pressed.
 */
@Composable
fun NextButton(
    transition: TransitionState,
    visibilityTransitionState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    isNextButtonEnabled: Boolean,
    uiEventHandler: (GardaLixUiEvent.OnNextButtonClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    animateComponentVisibility(
        modifier = modifier,
        state = visibilityTransitionState,
        enter = animationFactory.createSlideIn(transition.isForward(), 300, 4),
        exit = animationFactory.createSlideOut(transition.isForward(), 300, 4),
        launchedEffectKey = transition,
        visible = transition.isUiVisible
    ) {
        registrationNextButton(
            isFinalStep = false,
            modifier = modifier,
            enabled = isNextButtonEnabled,
            onClick = { uiEventHandler(GardaLixUiEvent.OnNextButtonClicked) }
        )
    }
}

/**
 * Builds the full step from uiState and routes all events to uiEventHandler. The three visibility
 * flags defined here are the only link between the section animations and the transition-end
 * report at the bottom.
 */
@Composable
fun GardaLixScreen(
    uiState: GardaLixUiState,
    uiEventHandler: (GardaLixUiEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    val animationFactory = remember { VisibilityTransitionFactory() }
    // The flags are restored through MutableTransitionStateSaver rather than rebuilt, and on first
    // creation they start hidden with both current and target false.
    val visibilityState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val secondaryVisibilityState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val tertiaryVisibilityState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(
                start = SpacingTokens.horizontal,
                top = contentPadding,
                end = SpacingTokens.horizontal,
                bottom = SpacingTokens.bottom
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Headline(
            state = uiState.transitionState,
            animationFactory = animationFactory,
            visibilityState = visibilityState
        )
        // Headline, intent buttons and next button all read the same uiState.transitionState, so
        // they slide in the same direction.
        columnSpacerXl4()
        IntentButtons(
            state = uiState.transitionState,
            intents = uiState.userIntents,
            visibilityState = secondaryVisibilityState,
            animationFactory = animationFactory,
            uiEventHandler = uiEventHandler
        )
        Spacer(Modifier.weight(1f))
        columnSpacerXl()
        // The handler is passed unchanged; its wider GardaLixUiEvent parameter type accepts the
        // narrower OnNextButtonClicked.
        NextButton(
            transition = uiState.transitionState,
            visibilityTransitionState = tertiaryVisibilityState,
            animationFactory = animationFactory,
            isNextButtonEnabled = uiState.isNextButtonEnabled,
            uiEventHandler = uiEventHandler,
            modifier = Modifier.align(Alignment.End)
        )
    }

    // The dialog appears only for the ErrorDialog value; any other searchGenderDialog value shows
    // nothing here.
    if (uiState.searchGenderDialog == RegistrationSearchGenderDialog.ErrorDialog) {
        // Dismissing the dialog only sends an event; the dialog stays until uiState.searchGenderDialog
        // changes.
        ErrorDialog(onDismiss = { uiEventHandler(GardaLixUiEvent.OnErrorDialogCloseClicked) })
    }

    // Reports the end of the transition once all three visibility animations have settled
    LaunchedEffect(
        key1 = visibilityState.currentState,
        key2 = secondaryVisibilityState.currentState,
        key3 = tertiaryVisibilityState.currentState
    ) {
        // The effect restarts whenever any flag's currentState changes, and it reports only when
        // all three have reached their targets. For example, while the sections animate in, the
        // effect runs as each currentState turns true, and the event is sent only after the last
        // one does. If all three are already idle when the effect first runs, such as all false
        // targeting false, it is sent at once.
        if (visibilityState.targetState == visibilityState.currentState
            && secondaryVisibilityState.targetState == secondaryVisibilityState.currentState
            && tertiaryVisibilityState.targetState == tertiaryVisibilityState.currentState
        ) {
            uiEventHandler(GardaLixUiEvent.OnTransitionAnimationEnd)
        }
    }
}
