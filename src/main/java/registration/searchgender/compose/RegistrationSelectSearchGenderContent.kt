/*
 * Renders the registration step where the user picks which genders to search for: a headline, one
 * selection button per gender, a legal text and a next button, laid out in a scrolling column.
 * Each section is wrapped in AnimateComponentVisibility and driven by its own
 * MutableTransitionState, kept across recreation with rememberSaveable and the
 * FocusRequesterHolder saver. Clicks on gender buttons and the next button are sent as events
 * through uiEventHandler. An effect watches the four section states and reports
 * OnAnimationFinished once all of them have reached their targets.
 */
package registration.searchgender.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.core.models.Gender
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import de.bravivan.messenger.app.login.registration.searchgender.view.model.SearchGenderInformation
import de.bravivan.messenger.app.login.registration.searchgender.view.model.TransitionState
import ui.selectionbutton.SelectionButton
import ui.selectionbutton.SelectionState
import spacer.ButtonSpacer
import spacer.SectionSpacer
import strings.R as DiversityStringsR
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import messenger.registration.compose.AnimateComponentVisibility
import messenger.registration.compose.RegistrationNextButton
import messenger.registration.compose.VisibilityTransitionFactory
import ui.saver.MutableTransitionStateSaver as FocusRequesterHolder

/**
 * Fixed gap above the headline, applied as the column's top padding in place of a spacing token.
 */
private val TopPadding = 124.dp

@Composable
fun RegistrationSelectSearchGenderContent(
    uiState: RegistrationSelectSearchGenderUiState,
    animationFactory: VisibilityTransitionFactory,
    uiEventHandler: (RegistrationSelectSearchGenderUiEvent) -> Unit
) {
    // Hoisted here so the scroll position survives recomposition; the column below uses it for
    // verticalScroll.
    val scrollState = rememberScrollState()
    // Every section state starts hidden (false), so each section's first shown state is reached
    // through its enter transition rather than appearing at once.
    val animatedHeadlineVisible = rememberSaveable(saver = FocusRequesterHolder()) { createHeadlineState() }
    val animatedGenderButtonVisible = rememberSaveable(saver = FocusRequesterHolder()) { createGenderSearchState() }
    val animatedLegalTextVisible = rememberSaveable(saver = FocusRequesterHolder()) { createLegalState() }
    // Keyed on uiState, so a new state is made whenever uiState changes, and it starts with
    // current equal to the current selection value rather than false.
    val searchGenderSelected = rememberSaveable(uiState, saver = FocusRequesterHolder()) {
        createSearchGenderSelectedState(uiState)
    }
    val animatedNextButtonVisible = rememberSaveable(saver = FocusRequesterHolder()) { createNextButtonState() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = SpacingTokens.screenHorizontal,
                top = TopPadding,
                end = SpacingTokens.screenHorizontal,
                bottom = SpacingTokens.screenBottom
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedHeadline(
            state = uiState.transitionState,
            headlineState = animatedHeadlineVisible,
            animationFactory = animationFactory
        )
        SectionSpacer()
        // With an empty map the gender section is not composed, so its state keeps current and
        // target both false and still counts as settled in allAnimationsFinished.
        if (uiState.searchGenders.isNotEmpty()) {
            AnimatedGenderButtons(
                uiState.transitionState,
                uiState.searchGenders,
                animatedGenderButtonVisible,
                animationFactory,
                uiEventHandler
            )
        }
        SectionSpacer()
        AnimatedLegalText(
            uiState.transitionState,
            uiState.isSearchGenderSelected(),
            searchGenderSelected,
            animatedLegalTextVisible,
            animationFactory
        )
        Spacer(modifier = Modifier.weight(1f))
        ButtonSpacer()
        AnimatedNextButton(
            uiState.transitionState,
            uiState.isSearchGenderSelected(),
            animatedNextButtonVisible,
            animationFactory,
            uiEventHandler,
            Modifier
                .align(Alignment.End)
                .padding(top = SpacingTokens.buttonTop)
        )
    }

    // Keyed on the currentState of the four section states, so the block restarts each time any of
    // them moves; searchGenderSelected is deliberately left out, so the legal text's inner fade
    // does not retrigger the event.
    LaunchedEffect(
        animatedHeadlineVisible.currentState,
        animatedGenderButtonVisible.currentState,
        animatedLegalTextVisible.currentState,
        animatedNextButtonVisible.currentState
    ) {
        if (
            allAnimationsFinished(
                animatedHeadlineVisible,
                animatedGenderButtonVisible,
                animatedLegalTextVisible,
                animatedNextButtonVisible
            )
        )
            // Sent on every restart in which all four states are settled, not only the first such
            // restart.
            uiEventHandler(RegistrationSelectSearchGenderUiEvent.OnAnimationFinished)
    }
}

/**
 * Each create function builds a fresh state for rememberSaveable's init lambda; the selected-state
 * variant seeds from uiState instead of false.
 */
private fun createHeadlineState() = MutableTransitionState(false)
private fun createGenderSearchState() = MutableTransitionState(false)
private fun createLegalState() = MutableTransitionState(false)
private fun createSearchGenderSelectedState(uiState: RegistrationSelectSearchGenderUiState) =
    MutableTransitionState(uiState.isSearchGenderSelected())

private fun createNextButtonState() = MutableTransitionState(false)

@Composable
private fun AnimatedGenderButtons(
    state: TransitionState,
    selectGenderState: Map<Gender, SearchGenderInformation>,
    genderSearchState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    onEvent: (RegistrationSelectSearchGenderUiEvent) -> Unit
) {
    // Uses launchedEffectKey = state so the visibility logic reruns whenever the whole
    // TransitionState changes, for example when isForward flips the slide direction.
    AnimateComponentVisibility(
        visible = state.isUiVisible,
        enter = animationFactory.createSlideIn(state.isForward, 100, 2),
        exit = animationFactory.createSlideOut(state.isForward, 100, 2),
        state = genderSearchState,
        launchedEffectKey = state
    ) {
        GenderButtons(selectGenderState, onEvent)
    }
}

@Composable
private fun AnimatedHeadline(
    state: TransitionState,
    headlineState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory
) {
    // Unlike the other sections, the headline calls createSlideIn and createSlideOut without extra
    // arguments and so uses the factory's defaults.
    AnimateComponentVisibility(
        visible = state.isUiVisible,
        enter = animationFactory.createSlideIn(state.isForward),
        exit = animationFactory.createSlideOut(state.isForward),
        state = headlineState,
        launchedEffectKey = state
    ) {
        SearchGenderHeadline()
    }
}

@Composable
private fun AnimatedLegalText(
    state: TransitionState,
    searchGenderSelected: Boolean,
    searchGenderSelectedState: MutableTransitionState<Boolean>,
    legalTextState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory
) {
    AnimateComponentVisibility(
        visible = state.isUiVisible,
        enter = animationFactory.createSlideIn(state.isForward, 200, 2),
        exit = animationFactory.createSlideOut(state.isForward, 200, 2),
        state = legalTextState,
        launchedEffectKey = state
    ) {
        // Nested inside the outer slide, so the legal text is visible only while the screen is
        // visible and a search gender is selected; the inner transition uses the factory's plain
        // enter and exit transitions.
        AnimateComponentVisibility(
            visible = searchGenderSelected,
            enter = animationFactory.enterTransition(),
            exit = animationFactory.exitTransition(),
            state = searchGenderSelectedState,
            launchedEffectKey = searchGenderSelected
        ) {
            LegalContent()
        }
    }
}

@Composable
private fun AnimatedNextButton(
    state: TransitionState,
    searchGenderSelected: Boolean,
    nextButtonState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    onEvent: (RegistrationSelectSearchGenderUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AnimateComponentVisibility(
        modifier = modifier,
        visible = state.isUiVisible,
        enter = animationFactory.createSlideIn(state.isForward, 300, 4),
        exit = animationFactory.createSlideOut(state.isForward, 300, 4),
        state = nextButtonState,
        launchedEffectKey = state
    ) {
        // The button stays in the layout while no gender is chosen but is disabled; clicking it
        // only sends OnNextButtonClicked and leaves navigation to the event handler.
        RegistrationNextButton(
            isFinalStep = false,
            enabled = searchGenderSelected,
            onClick = { onEvent(RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked) },
            modifier = modifier
        )
    }
}

@Composable
private fun GenderButtons(
    selectGenderState: Map<Gender, SearchGenderInformation>,
    onEvent: (RegistrationSelectSearchGenderUiEvent) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing)
    ) {
        // Buttons follow the map's iteration order; each click sends the entry's Gender key, and
        // the shown state comes only from that entry's isSelected flag, so selection changes
        // appear only after the handler produces a new uiState.
        selectGenderState.forEach { item ->
            SelectionButton(
                label = item.value.label,
                selectionState = if (item.value.isSelected) SelectionState.SELECTED else SelectionState.DESELECTED,
                onClickListener = { onEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(item.key)) }
            )
        }
    }
}

@Composable
internal fun LegalContent() {
    // animateContentSize lets the text's height change smoothly when the string or width changes,
    // before fillMaxWidth and padding are applied.
    Text(
        text = stringResource(DiversityStringsR.string.legal),
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing),
        style = DlsTextStyles.bodyStyle(AppTheme.textPrimary)
    )
}

// True once every transition has settled on its target state.
private fun allAnimationsFinished(vararg state: MutableTransitionState<Boolean>): Boolean {
    // Returns true for an empty argument list, and also when a state has both current and target
    // false, so a section that never started animating does not block the result.
    return state.none {
        it.currentState != it.targetState
    }
}
