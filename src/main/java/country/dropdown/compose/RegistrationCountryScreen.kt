/*
 * Renders the country step of registration as a scrolling column holding a headline, a country
 * dropdown and an end-aligned next button. Each part sits in AnimateComponentVisibility with its
 * own saved MutableTransitionState, and all three take their slide animations from one shared
 * VisibilityTransitionFactory. Direction and target visibility come from uiState.transitionState
 * through isForward and isUiVisible, and that same value is each part's launchedEffectKey. User
 * actions and the settled state of all three animations go back to the caller through
 * uiEventHandler as RegistrationCountryUiEvent values.
 */
package country.dropdown.compose

import androidx.compose.animation.core.MutableTransitionState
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.app.login.registration.country.view.model.NextButtonState
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUi
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiState
import de.bravivan.messenger.app.login.registration.country.view.model.TransitionState
import de.bravivan.messenger.app.login.registration.country.view.model.isEnabled
import de.bravivan.messenger.app.login.registration.country.view.model.isLoading
import registration.R
import resources.stringResource
import common.R as CommonR
import spacers.columnSpacerXl4
import theme.DlsColors
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTextStyles
import messenger.registration.compose.AnimateComponentVisibility
import messenger.registration.compose.RegistrationNextButton
import messenger.registration.compose.VisibilityTransitionFactory
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver

/**
 * The padding is applied after verticalScroll in contentModifier, so this inset is part of the
 * scrolled content and scrolls away with it.
 */
private val topPadding = 124.dp

@Composable
fun RegistrationCountryScreen(
    uiState: RegistrationCountryUiState,
    uiEventHandler: (RegistrationCountryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
) {
    val scrollState = rememberScrollState()
    // One factory instance is built once and shared, so all three parts get their animations from
    // the same object across recompositions.
    val animationFactory = remember { VisibilityTransitionFactory() }
    // The visibility states outlive recreation through the saver, so a part that was already shown
    // is not animated in again. The visible value is read only when the state is first created;
    // later changes reach the animation through state.isUiVisible.
    val headlineVisibility = rememberSaveable(saver = TransitionStateSaver()) { createHeadlineVisibility(visible) }
    val countriesVisibility = rememberSaveable(saver = TransitionStateSaver()) { createCountriesVisibility(visible) }
    val nextButtonVisibility = rememberSaveable(saver = TransitionStateSaver()) { createNextButtonVisibility(visible) }

    // Order matters: verticalScroll comes before padding, so the horizontal and bottom insets sit
    // inside the scrolling area rather than around it.
    val contentModifier =
        modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = DlsSpacing.horizontalPadding,
                top = topPadding,
                end = DlsSpacing.horizontalPadding,
                bottom = DlsSpacing.bottomPadding,
            )

    Column(contentModifier) {
        // The caller's modifier is applied only to the Column; the headline gets its own modifier
        // carrying the heading semantics.
        AnimatedHeadline(
            uiState.transitionState,
            modifier = Modifier.semantics { heading() },
            animationFactory = animationFactory,
            visibilityTransitionState = headlineVisibility,
        )
        columnSpacerXl4()
        AnimatedCountriesList(
            uiState.transitionState,
            uiState.countries,
            visibilityTransitionState = countriesVisibility,
            animationFactory = animationFactory,
            uiEventHandler = uiEventHandler,
        )
        Spacer(Modifier.weight(1f))
        AnimatedNextButton(
            uiState.transitionState,
            visibilityTransitionState = nextButtonVisibility,
            animationFactory = animationFactory,
            uiState.nextButtonState,
            uiEventHandler = uiEventHandler,
            modifier = Modifier.align(Alignment.End),
        )
    }

    // Reports the end of the transition once all three parts have settled.
    LaunchedEffect(
        headlineVisibility.currentState,
        countriesVisibility.currentState,
        nextButtonVisibility.currentState,
    ) {
        // The effect restarts whenever any part's currentState changes, and fires only when every
        // part has reached its target. On first composition with visible = true, each state starts
        // at true with target true, so the event fires at once with no animation.
        if (headlineVisibility.currentState == headlineVisibility.targetState &&
            countriesVisibility.currentState == countriesVisibility.targetState &&
            nextButtonVisibility.currentState == nextButtonVisibility.targetState
        ) {
            uiEventHandler(RegistrationCountryUiEvent.OnTransitionAnimationEnd)
        }
    }
}

/**
 * Three separate states let each part finish on its own schedule, which the settle check in
 * RegistrationCountryScreen depends on.
 */
private fun createHeadlineVisibility(visible: Boolean) = MutableTransitionState(visible)

private fun createCountriesVisibility(visible: Boolean) = MutableTransitionState(visible)

private fun createNextButtonVisibility(visible: Boolean) = MutableTransitionState(visible)

/**
 * The headline passes no delay to the factory, while the list and button pass 100 and 300, so the
 * headline's animation starts first.
 */
@Composable
private fun AnimatedHeadline(
    state: TransitionState,
    animationFactory: VisibilityTransitionFactory,
    visibilityTransitionState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // The same modifier goes to both this wrapper and the Text inside it, so whatever it carries,
    // such as the heading semantics from the screen, is applied at both levels.
    AnimateComponentVisibility(
        modifier = modifier,
        state = visibilityTransitionState,
        enter =
            animationFactory.createSlideIn(
                visible = state.isForward,
            ),
        exit =
            animationFactory.createSlideOut(
                visible = state.isForward,
            ),
        launchedEffectKey = state,
        visible = state.isUiVisible,
    ) {
        Text(
            text = stringResource(CommonR.string.title_registration_country),
            modifier = modifier.fillMaxWidth(),
            style = DlsTextStyles.headlineStyle(DlsColors.textPrimary),
        )
    }
}

/**
 * Unlike the headline and button, this part takes no modifier, so nothing from the screen is
 * applied to the list's wrapper.
 */
@Composable
private fun AnimatedCountriesList(
    state: TransitionState,
    countries: List<RegistrationCountryUi>,
    visibilityTransitionState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    uiEventHandler: (RegistrationCountryUiEvent) -> Unit,
) {
    AnimateComponentVisibility(
        state = visibilityTransitionState,
        enter =
            animationFactory.createSlideIn(
                visible = state.isForward,
                delay = 100,
                2,
            ),
        exit =
            animationFactory.createSlideOut(
                visible = state.isForward,
                delay = 100,
                2,
            ),
        launchedEffectKey = state,
        visible = state.isUiVisible,
    ) {
        // A chosen country is wrapped in OnCountrySelected and passed on. Dismissing the dropdown
        // is reported as OnSpinnerOpened, as the code stands.
        CountriesDropDownList(
            countries = countries,
            onCountrySelected = { uiEventHandler(RegistrationCountryUiEvent.OnCountrySelected(it)) },
            accessibility = CountryDropDownListAccessibility(
                defaultContentDescription = stringResource(R.string.a11y_country_registration_dropdown_label),
                selectedContentDescription = stringResource(R.string.a11y_country_registration_dropdown_value),
            ),
            onDismiss = { uiEventHandler(RegistrationCountryUiEvent.OnSpinnerOpened) },
        )
    }
}

/**
 * The handler only needs to accept OnNextButtonClicked. The screen passes its handler for all
 * RegistrationCountryUiEvent values, which fits because function parameter types are
 * contravariant.
 */
@Composable
fun AnimatedNextButton(
    transition: TransitionState,
    visibilityTransitionState: MutableTransitionState<Boolean>,
    animationFactory: VisibilityTransitionFactory,
    nextButtonState: NextButtonState,
    uiEventHandler: (RegistrationCountryUiEvent.OnNextButtonClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 300 delay, together with the extra argument 4, is the largest of the three parts, so
    // this animation starts after the headline and the list.
    AnimateComponentVisibility(
        modifier = modifier,
        state = visibilityTransitionState,
        enter =
            animationFactory.createSlideIn(
                visible = transition.isForward,
                delay = 300,
                4,
            ),
        exit =
            animationFactory.createSlideOut(
                visible = transition.isForward,
                delay = 300,
                4,
            ),
        launchedEffectKey = transition,
        visible = transition.isUiVisible,
    ) {
        // Loading and enabled are both derived from nextButtonState through its extension
        // functions, and isFinalStep is false for this step.
        RegistrationNextButton(
            isFinalStep = false,
            onClick = { uiEventHandler(RegistrationCountryUiEvent.OnNextButtonClicked) },
            isLoading = nextButtonState.isLoading(),
            enabled = nextButtonState.isEnabled(),
        )
    }
}
