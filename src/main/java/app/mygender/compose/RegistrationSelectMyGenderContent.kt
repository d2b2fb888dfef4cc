/*
 * Renders the registration step where the user picks a gender, with an optional hint or attribute
 * settings below and a next button at the end, all in one vertically scrolling column. Data flows
 * in only through the ui state and out only as events passed to onEvent. The headline, gender
 * buttons, bottom text and next button each sit in AnimateComponentVisibility, driven by the
 * shared TransitionState and by saved MutableTransitionStates. The next button's layout position
 * is stored in a float state, which a LaunchedEffect reads to scroll whenever the selection
 * changes. A second effect emits OnAnimationFinished once the four outer transitions all reach
 * their targets.
 */
package app.mygender.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import de.bravivan.core.models.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.messenger.app.login.registration.mygender.view.model.RegistrationSelectMyGenderUiState
import de.bravivan.messenger.app.login.registration.mygender.view.model.TransitionState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import ui.selectionbutton.SelectionButton
import ui.selectionbutton.SelectionState
import messenger.registration.compose.AnimateComponentVisibility
import messenger.registration.compose.RegistrationNextButton
import messenger.registration.compose.VisibilityTransitionFactory
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerS
import uicomponents.dividers.LeanDivider
import modifiers.dlsClickable
import app.ui.res.localizedStringResource
import ui.saver.MutableTransitionStateSaver
import mygender.R
import common.R as CommonR

// Top padding of the scrollable content
private val ContentTopPadding = 124.dp

/**
 * Builds the scrolling column, owns the scroll and visibility states for every child section, and
 * reports scroll-at-top and animation-finished events back through onEvent on top of the events
 * the children send.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun RegistrationSelectMyGenderContent(
    uiState: RegistrationSelectMyGenderUiState,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit = { },
    animationFactory: VisibilityTransitionFactory
) {
    val coroutineScope = rememberCoroutineScope()
    // Gender.UNKNOWN means no choice yet; this flag enables the next button, shows the inner
    // bottom content and keys the scroll effect.
    val isGenderSelected = uiState.selectedGender != Gender.UNKNOWN
    val scrollState = rememberScrollState()
    // Next button's y within the scroll content, written from its onGloballyPositioned callback
    // and read by the scroll effect, so the effect sees the latest layout.
    val scrollOffSet = remember { mutableFloatStateOf(0f) }
    // Root y of the scroll viewport's top edge, used to turn root positions into content offsets.
    val viewportTop = remember { mutableFloatStateOf(0f) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel.
    val canScrollTop = remember {
        derivedStateOf {
            scrollState.value > 0
        }
    }

    // Visibility states for animations
    val headlineVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    // Like the headline state, starts hidden so the section can animate in, and is kept through
    // rememberSaveable so recreation restores it instead of resetting to false.
    val genderButtonsVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val genderAttributesVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    // Starts at the current selection, so content for an already chosen gender appears without an
    // enter animation on first composition.
    val moreSettingsVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(isGenderSelected) }
    val nextButtonVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }

    // Scrolls to the next button's position whenever the selection changes
    LaunchedEffect(isGenderSelected) {
        // The job runs in the composable's scope, not the effect's, so a quick second selection
        // change restarts the effect without cancelling a scroll already under way.
        coroutineScope.launch {
            // Scrolls to the next button's last reported content y, rounded to whole pixels; while it
            // is still 0 (before first layout) this scrolls to the top.
            scrollState.animateScrollTo(
                getScrollOffsetValue(scrollOffSet).roundToInt(),
                tween(durationMillis = 450, easing = FastOutSlowInEasing)
            )
        }
    }

    // Runs on every recomposition, not in an effect, so the same value can be sent repeatedly; at
    // scroll value 0 it sends true, at any positive value false.
    onEvent(RegistrationSelectMyGenderUiEvent.OnScrolledToTopEvent(!canScrollTop.value))

    // onGloballyPositioned sits before verticalScroll, so it sees the fixed viewport rather than
    // the moving content; the padding comes after it, so the 124.dp top gap scrolls with the
    // content.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                viewportTop.floatValue = coordinates.positionInRoot().y
            }
            .verticalScroll(scrollState)
            .fillMaxHeight()
            .padding(
                start = SpacingTokens.medium,
                top = ContentTopPadding,
                end = SpacingTokens.medium,
                bottom = SpacingTokens.extraLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedHeadline(
            state = uiState.transitionState,
            animationFactory = animationFactory,
            visibleState = headlineVisible
        )

        columnSpacerS()

        // An empty options map drops the button section completely rather than animating an empty
        // column.
        if (uiState.genderOptions.isNotEmpty()) {
            AnimatedGenderButtons(
                state = uiState.transitionState,
                genders = uiState.genderOptions,
                selectedGender = uiState.selectedGender,
                animationFactory = animationFactory,
                visibleState = genderButtonsVisible,
                onEvent = onEvent
            )
        }

        // NONE removes the bottom section; HINT and ATTRIBUTES are told apart later in BottomText.
        if (uiState.attributesVisibility != RegistrationSelectMyGenderAttributesVisibility.NONE) {
            columnSpacerS()

            AnimatedBottomText(
                state = uiState,
                animationFactory = animationFactory,
                visibleState = genderAttributesVisible,
                contentVisibleState = moreSettingsVisible,
                isGenderSelected = isGenderSelected,
                onEvent = onEvent
            )
        }

        Spacer(Modifier.weight(1f))

        columnSpacerL()

        // Offset = root y − viewport root y + current scroll, which does not depend on scroll
        // position; e.g. button at 600, viewport at 80, scroll 200 gives 720. The same modifier is
        // also passed on to the inner button.
        AnimatedNextButton(
            modifier = Modifier
                .align(Alignment.End)
                .onGloballyPositioned { coordinates ->
                    setScrollOffset(
                        scrollOffSet,
                        coordinates.positionInRoot().y - viewportTop.floatValue + scrollState.value
                    )
                },
            state = uiState.transitionState,
            animationFactory = animationFactory,
            visibleState = nextButtonVisible,
            enabled = isGenderSelected,
            onEvent = onEvent
        )
    }

    // Keyed on currentState so it re-runs each time one of these transitions settles;
    // moreSettingsVisible is not watched.
    LaunchedEffect(
        headlineVisible.currentState,
        genderButtonsVisible.currentState,
        genderAttributesVisible.currentState,
        nextButtonVisible.currentState
    ) {
        // True whenever each state's current equals its target, including all states settled at
        // false, so it is not limited to the end of an enter animation.
        if (allAnimationsFinished(headlineVisible, genderButtonsVisible, genderAttributesVisible, nextButtonVisible)) {
            onEvent(RegistrationSelectMyGenderUiEvent.OnAnimationFinished)
        }
    }
}

/**
 * Slides the title in or out, the direction taken from isForward; the shared TransitionState is
 * the effect key, so a new state restarts the visibility change.
 */
@Composable
private fun AnimatedHeadline(
    state: TransitionState,
    animationFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>
) {
    AnimateComponentVisibility(
        state = visibleState,
        enter = animationFactory.createSlideIn(state.isForward),
        exit = animationFactory.createSlideOut(state.isForward),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        Text(text = localizedStringResource(R.string.myGenderTitle))
    }
}

@Composable
private fun AnimatedGenderButtons(
    state: TransitionState,
    genders: Map<Gender, String>,
    selectedGender: Gender,
    animationFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    // Same pattern as the headline, but passes 100 and 2 to the factory; the bottom text passes
    // 200 and 2 and the next button 300 and 4.
    AnimateComponentVisibility(
        state = visibleState,
        enter = animationFactory.createSlideIn(state.isForward, 100, 2),
        exit = animationFactory.createSlideOut(state.isForward, 100, 2),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        GenderButtons(genders, selectedGender, onEvent)
    }
}

@Suppress("LongParameterList")
@Composable
private fun AnimatedBottomText(
    state: RegistrationSelectMyGenderUiState,
    animationFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    contentVisibleState: MutableTransitionState<Boolean>,
    isGenderSelected: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    // Outer layer follows the screen transition; the inner layer below follows only the selection,
    // so bottom content stays hidden until a gender is chosen even while the section is shown.
    AnimateComponentVisibility(
        state = visibleState,
        enter = animationFactory.createSlideIn(state.transitionState.isForward, 200, 2),
        exit = animationFactory.createSlideOut(state.transitionState.isForward, 200, 2),
        launchedEffectKey = state.transitionState,
        visible = state.transitionState.isUiVisible
    ) {
        // Keyed on isGenderSelected so the inner content re-animates each time selection flips
        // between none and some.
        AnimateComponentVisibility(
            state = contentVisibleState,
            enter = animationFactory.enterTransition(),
            exit = animationFactory.exitTransition(),
            launchedEffectKey = isGenderSelected,
            visible = isGenderSelected
        ) {
            BottomText(
                state = state,
                isGenderSelected = isGenderSelected,
                onEvent = onEvent
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun AnimatedNextButton(
    modifier: Modifier,
    state: TransitionState,
    animationFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    enabled: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    AnimateComponentVisibility(
        modifier = modifier,
        state = visibleState,
        enter = animationFactory.createSlideIn(state.isForward, 300, 4),
        exit = animationFactory.createSlideOut(state.isForward, 300, 4),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        // Stays disabled until a gender is selected; a click only emits OnNextButtonClicked.
        RegistrationNextButton(
            isFinalStep = false,
            onClick = {
                onEvent(RegistrationSelectMyGenderUiEvent.OnNextButtonClicked)
            },
            modifier = modifier,
            enabled = enabled
        )
    }
}

@Composable
private fun GenderButtons(
    genders: Map<Gender, String>,
    selectedGender: Gender,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit = { }
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.small)
    ) {
        // Buttons appear in the map's iteration order, each labelled with the map value.
        genders.forEach { (gender, genderText) ->
            val selectionState =
                when {
                    // With nothing selected every button is INITIAL; otherwise e.g. selected
                    // FEMALE gives SELECTED for FEMALE and DESELECTED for all others.
                    selectedGender == Gender.UNKNOWN -> SelectionState.INITIAL
                    gender == selectedGender -> SelectionState.SELECTED
                    else -> SelectionState.DESELECTED
                }

            SelectionButton(
                label = genderText,
                selectionState = selectionState,
                enabled = true,
                onClickListener = {
                    if (selectedGender != gender) {
                        // Reached only for a different gender; tapping the already selected one
                        // sends nothing.
                        onEvent(RegistrationSelectMyGenderUiEvent.OnGenderSelected(gender))
                    }
                }
            )
        }
    }
}

@Composable
private fun BottomText(
    state: RegistrationSelectMyGenderUiState,
    isGenderSelected: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Any value other than HINT and ATTRIBUTES shows nothing here but still adds the trailing
        // spacer.
        when (state.attributesVisibility) {
            // Both branches end with LegalContent showing the ui state's showInProfileLabel.
            RegistrationSelectMyGenderAttributesVisibility.HINT -> GenderAddMoreLaterHintContent(state.showInProfileLabel)

            RegistrationSelectMyGenderAttributesVisibility.ATTRIBUTES -> GenderAttributesMoreSettingContent(
                state,
                isGenderSelected,
                onEvent
            )

            else -> Unit
        }
        columnSpacerM()
    }
}

@Composable
private fun GenderAddMoreLaterHintContent(legalText: String) {
    // Caption-styled hint text with horizontal padding, followed by the legal footnote.
    Text(
        text = localizedStringResource(R.string.genderAddMoreLaterHint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.large),
        style = DlsTextStyles.captionStyle(DlsColors.secondaryText)
    )
    LegalContent(legalText)
}

@Composable
private fun GenderAttributesMoreSettingContent(
    state: RegistrationSelectMyGenderUiState,
    shouldShowGenderAttributesContent: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    // Labels are resolved here and passed as strings; clicking the top block only emits
    // OnMoreAboutGenderClicked.
    SettingsOptions(
        selectedGenderText = state.selectedGenderLabel,
        attribute = state.selectedQuameTra,
        shouldShowGenderAttributesContent = shouldShowGenderAttributesContent,
        title = localizedStringResource(R.string.moreSettingTitle),
        text = localizedStringResource(R.string.moreSettingText),
        shouldShowGenderInProfile = state.shouldShowGenderInProfile,
        showInProfileLabel = localizedStringResource(CommonR.string.showGenderInProfileLabel),
        onEvent = { onEvent(it) },
        onMoreAboutGenderClicked = { onEvent(RegistrationSelectMyGenderUiEvent.OnMoreAboutGenderClicked) }
    )
    LegalContent(state.showInProfileLabel)
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun SettingsOptions(
    selectedGenderText: String,
    attribute: QuameTra?,
    shouldShowGenderAttributesContent: Boolean,
    title: String,
    text: String,
    shouldShowGenderInProfile: Boolean,
    showInProfileLabel: String,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit,
    onMoreAboutGenderClicked: () -> Unit
) {
    // Saved record of whether the last attribute was non-null, used as the start value of the next
    // transition.
    val wasAttributeVisible = rememberSaveable { mutableStateOf(false) }
    // Animates from the previous visibility to the current one whenever the attribute changes
    val attributeVisibleState = remember(attribute) {
        MutableTransitionState(wasAttributeVisible.value).also {
            it.targetState = attribute != null
            // Updated inside the remember calculation so the next attribute change starts from
            // this value.
            wasAttributeVisible.value = attribute != null
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
            .clip(DlsShapes.listItem())
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .dlsClickable(onClick = { onMoreAboutGenderClicked() })
                .padding(horizontal = SpacingTokens.medium, vertical = 12.dp)
        ) {
            Text(
                text = title,
                style = DlsTextStyles.bodyStyle()
            )
            AnimatedVisibility(visibleState = attributeVisibleState) {
                Text(
                    text = attribute?.name ?: "",
                    modifier = Modifier.padding(top = SpacingTokens.small),
                    color = DlsColors.accentText,
                    style = DlsTextStyles.highlightStyle()
                )
            }
        }

        LeanDivider(Modifier.padding(start = SpacingTokens.medium))

        // The whole row is clickable and sends the negation of the current flag, giving the same
        // result as toggling the switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = true,
                    onClick = {
                        onEvent(RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked(!shouldShowGenderInProfile))
                    }
                )
                .padding(horizontal = SpacingTokens.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Large vertical padding only while the extra label below is shown; otherwise the
            // row's height comes from the text and switch alone.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        vertical = if (shouldShowGenderAttributesContent && shouldShowGenderInProfile) {
                            SpacingTokens.large
                        } else {
                            0.dp
                        }
                    )
            ) {
                Text(
                    text = text,
                    style = DlsTextStyles.bodyStyle()
                )
                AnimatedVisibility(visible = shouldShowGenderAttributesContent && shouldShowGenderInProfile) {
                    // The label and selected gender text are joined directly, with no separator
                    // added here.
                    Text(
                        text = showInProfileLabel + selectedGenderText,
                        modifier = Modifier.padding(top = SpacingTokens.small),
                        color = DlsColors.accentText,
                        style = DlsTextStyles.highlightStyle()
                    )
                }
            }

            // Sends the new checked value; state changes only once the event handler updates the
            // ui state.
            Switch(
                checked = shouldShowGenderInProfile,
                onCheckedChange = { onEvent(RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked(it)) }
            )
        }
    }
}

@Composable
private fun LegalContent(text: String) {
    // animateContentSize comes first in the chain so changes in text height animate instead of
    // jumping.
    Text(
        text = text,
        modifier =
            Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.large)
                .padding(top = SpacingTokens.medium),
        style = DlsTextStyles.footnoteStyle(DlsColors.secondaryText)
    )
}

// True when every transition has reached its target state
private fun allAnimationsFinished(vararg states: MutableTransitionState<Boolean>): Boolean =
    states.all { it.currentState == it.targetState }

/**
 * Read inside the scroll coroutine, so it returns the value written by the latest layout pass at
 * that moment.
 */
private fun getScrollOffsetValue(offset: MutableFloatState): Float = offset.floatValue

/**
 * Called from the next button's layout callback on every placement, so the stored offset follows
 * later layout changes.
 */
private fun setScrollOffset(offset: MutableFloatState, value: Float) {
    offset.floatValue = value
}
