/*
 * Builds the email registration screen: a scrolling column with a logo, email and password fields,
 * a legal text and a registration button, each wrapped in ScreenTransitionVisibility and driven by
 * uiState.transition. User input leaves the screen only as RegistrationUiEvent values passed to
 * uiEventHandler. Four saveable MutableTransitionState objects, one shared by the logo and the
 * button, go both to the animated parts and to AnimationHandling, which sends OnTransitionFinished
 * when allTransitionsFinished accepts all of them. Focus and bring-into-view requesters link the
 * fields, so Next on email moves to password and a focused field scrolls into view. Error texts
 * from the state also feed an accessibility announcement.
 */
package app.registration.compose

import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import de.bravivan.messenger.registration.view.model.RegistrationUiEvent
import de.bravivan.messenger.registration.view.model.RegistrationUiState
import designsystem.R
import dimens.Dimens
import kotlinx.coroutines.launch
import messenger.registration.compose.local.LocalVisibilityTransitionFactory as LocalScreenTransitions
import resources.formattedStringResource
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver
import spacer.DefaultSpacer
import spacers.VerticalSpacer
import text.LinkText
import loginscreen.ui.EmailTextInputField as EmailTextField
import loginscreen.ui.PasswordTextInputField as PasswordTextField
import messenger.registration.compose.AnimateComponentVisibility as ScreenTransitionVisibility
import messenger.registration.compose.allStatesMatch as allTransitionsFinished
import accessibility.R as AccessibilityR
import legal.R as LegalR

private val HorizontalPadding = 36.dp
private val TopSpacerHeight = 54.dp
private val LogoWidth = 232.dp
private val EmailSpacerHeight = 36.dp
private val PasswordSpacerHeight = 36.dp

@Composable
fun RegistrationEmailScreen(
    uiState: RegistrationUiState,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Each visibility state starts at false, so the first composition starts with the part hidden.
    // rememberSaveable with the custom saver lets the state be restored after activity recreation
    // instead of being rebuilt at false.
    val showEmailAnimated = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val showPasswordAnimated = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    // Shared by the logo and the registration button
    val showLogoAndRegistrationAnimated =
        rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val showLegalTextAnimated = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }

    // These requesters are remembered only for this composition and are not saved. They just link
    // modifiers within one composition, so they hold no data worth restoring.
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordFocusRequester: FocusRequester = remember { FocusRequester() }
    val passwordBringIntoViewRequester = remember { BringIntoViewRequester() }

    // bringIntoView is a suspend function, but onFocusChanged is a plain callback. The scope lets
    // the callback start it, and the scope is cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    // The bottom padding depends on where the legal text sits: one value when it is above the
    // button and another when it is below.
    val bottomPadding = if (uiState.isLegalTextVisible) {
        Dimens.bottomPaddingLegalTextAbove
    } else {
        Dimens.bottomPaddingLegalTextBelow
    }

    // Both delays swap so the part higher on screen animates first. With legal text above the
    // button, legal text gets 200 ms and the button 300 ms. With it below, the button gets 200 ms
    // and legal text 300 ms.
    val legalTextDelayMillis = if (uiState.isLegalTextVisible) {
        200
    } else {
        300
    }

    val registrationDelayMillis = if (uiState.isLegalTextVisible) 300 else 200

    // imePadding makes room for the on-screen keyboard inside the scroll area, so bringIntoView
    // can move a focused field above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(start = HorizontalPadding, end = HorizontalPadding, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(TopSpacerHeight)

        AnimatedLogo(
            transitionState = uiState.transition,
            visibleState = showLogoAndRegistrationAnimated,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(
            modifier = Modifier
                .padding(top = Dimens.logoBottomSpacing)
                .weight(1f),
        )

        // The email field scrolls itself into view only when it gains focus, not when it loses it.
        // bringIntoViewRequester comes before onFocusChanged in the chain, so the requester is
        // attached to this field's layout.
        AnimatedEmail(
            modifier = Modifier
                .bringIntoViewRequester(emailBringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        scope.launch {
                            emailBringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            email = uiState.email,
            emailErrorText = uiState.emailError,
            transitionState = uiState.transition,
            visibleState = showEmailAnimated,
            uiEventHandler = uiEventHandler,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() }),
        )

        VerticalSpacer(EmailSpacerHeight)

        AnimatedPassword(
            modifier = Modifier
                .bringIntoViewRequester(passwordBringIntoViewRequester)
                .focusRequester(passwordFocusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        scope.launch {
                            passwordBringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            passwordErrorText = uiState.passwordError,
            transitionState = uiState.transition,
            visibleState = showPasswordAnimated,
            uiEventHandler = uiEventHandler,
        )

        VerticalSpacer(PasswordSpacerHeight)

        // Only one of the two legal-text branches is composed for a given isLegalTextVisible,
        // either before or after the button. Both share showLegalTextAnimated, so
        // AnimationHandling always watches a single legal-text state.
        if (uiState.isLegalTextVisible) {
            AnimatedLegacyText(
                transitionState = uiState.transition,
                visibleState = showLegalTextAnimated,
                delayMillis = legalTextDelayMillis,
                onLinkClicked = uiEventHandler,
            )

            DefaultSpacer()
        }

        AnimatedRegistration(
            transitionState = uiState.transition,
            visibleState = showLogoAndRegistrationAnimated,
            isLoading = uiState.isLoading,
            delayMillis = registrationDelayMillis,
            uiEventHandler = uiEventHandler,
        )

        if (!uiState.isLegalTextVisible) {
            DefaultSpacer()

            AnimatedLegacyText(
                transitionState = uiState.transition,
                visibleState = showLegalTextAnimated,
                delayMillis = legalTextDelayMillis,
                onLinkClicked = uiEventHandler,
            )
        }
    }
    // This sits outside the Column because it draws nothing and only reacts to the four visibility
    // states.
    AnimationHandling(
        uiEventHandler = uiEventHandler,
        showEmail = showEmailAnimated,
        showPassword = showPasswordAnimated,
        showRegistration = showLogoAndRegistrationAnimated,
        showLegacyText = showLegalTextAnimated,
    )
    A11yErrorAnnouncement(
        emailErrorText = uiState.emailError,
        passwordErrorText = uiState.passwordError,
        shouldAnnounceError = uiState.shouldAnnounceError,
    )
}

// Reports the end of the entry animation once all animated parts have settled
@Composable
private fun AnimationHandling(
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    showEmail: MutableTransitionState<Boolean>,
    showPassword: MutableTransitionState<Boolean>,
    showRegistration: MutableTransitionState<Boolean>,
    showLegacyText: MutableTransitionState<Boolean>,
) {
    // The effect is keyed on each state's currentState, so it restarts and rechecks whenever any
    // part finishes entering or leaving. The logo has no key of its own because it shares
    // showRegistration with the button.
    LaunchedEffect(
        showEmail.currentState,
        showPassword.currentState,
        showRegistration.currentState,
        showLegacyText.currentState,
    ) {
        // The event can be sent more than once if the states change again later, since each key
        // change restarts the effect.
        if (allTransitionsFinished(showEmail, showPassword, showRegistration, showLegacyText)) {
            uiEventHandler(RegistrationUiEvent.OnTransitionFinished)
        }
    }
}

/**
 * Announces a field error to accessibility services, once for each distinct pair of error texts.
 * The email error takes priority and is spoken with its own text. If only the password is in
 * error, a generic field-error message naming the password field is spoken instead of the error
 * text. For example, emailErrorText "" with passwordErrorText "Too short" announces the
 * field-error message for the password field. The effect is keyed on both texts, so recomposing
 * with the same errors does not repeat it. If shouldAnnounceError turns false, the effect leaves
 * composition and will run again when the condition returns.
 */
@Composable
private fun A11yErrorAnnouncement(
    emailErrorText: String,
    passwordErrorText: String,
    shouldAnnounceError: Boolean,
) {
    // The view is read before the if because composition locals can be read only during
    // composition, while the effect below runs later.
    val view: View = LocalView.current
    if ((emailErrorText.isNotBlank() || passwordErrorText.isNotBlank()) && shouldAnnounceError) {
        val announcement = if (emailErrorText.isNotBlank()) {
            formattedStringResource(AccessibilityR.string.a11y_email_error_announcement, emailErrorText)
        } else {
            formattedStringResource(
                AccessibilityR.string.a11y_field_error_announcement,
                formattedStringResource(AccessibilityR.string.a11y_password_field),
            )
        }
        LaunchedEffect(emailErrorText, passwordErrorText) {
            view.announceForAccessibility(announcement)
        }
    }
}

/**
 * Unlike the other parts, the logo fades rather than slides, with no delay. Its width is fixed at
 * LogoWidth and its height follows the vector's own ratio. For example, a vector with a default
 * size of 200 by 50 gives a ratio of 4, so the height is 58 dp at 232 dp wide.
 */
@Composable
private fun AnimatedLogo(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
) {
    val transitions = LocalScreenTransitions.current
    val logo = ImageVector.vectorResource(id = R.drawable.logo)
    val aspectRatio = logo.defaultWidth / logo.defaultHeight
    ScreenTransitionVisibility(
        state = visibleState,
        enter = transitions.createFadeIn(FastOutSlowInEasing),
        exit = transitions.createFadeOut(FastOutSlowInEasing),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible,
    ) {
        Image(
            imageVector = logo,
            contentDescription = null,
            modifier = modifier
                .width(LogoWidth)
                .aspectRatio(aspectRatio),
            alignment = Alignment.Center,
        )
    }
}

/**
 * The email field slides in the direction given by isForward, with no extra delay, so it starts
 * before the password field. The caller's modifier carries the bring-into-view and focus hooks,
 * and fillMaxWidth is appended to it.
 */
@Composable
private fun AnimatedEmail(
    modifier: Modifier = Modifier,
    email: String,
    emailErrorText: String,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    val transitions = LocalScreenTransitions.current
    val forward = transitionState.isForward
    ScreenTransitionVisibility(
        state = visibleState,
        enter = transitions.createSlideIn(forward),
        exit = transitions.createSlideOut(transitionState.isForward),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible,
    ) {
        EmailTextField(
            email,
            formattedStringResource(R.string.registration_email_hint),
            { changedEmail -> uiEventHandler(RegistrationUiEvent.OnEmailChanged(changedEmail)) },
            modifier.fillMaxWidth(),
            emailErrorText,
            keyboardActions,
            keyboardOptions,
        )
    }
}

/**
 * The password field uses the same slide as the email field but passes 100, in the position where
 * other parts pass delayMillis, so it starts 100 ms later.
 */
@Composable
private fun AnimatedPassword(
    modifier: Modifier = Modifier,
    passwordErrorText: String,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
) {
    val transitions = LocalScreenTransitions.current
    val focusManager = LocalFocusManager.current
    ScreenTransitionVisibility(
        state = visibleState,
        enter = transitions.createSlideIn(transitionState.isForward, 100),
        exit = transitions.createSlideOut(transitionState.isForward, 100),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible,
    ) {
        // The content description is the two string resources joined with a comma and a space.
        val description = stringResource(R.string.password_description_first) + ", " +
            stringResource(R.string.password_description_second)
        PasswordTextField(
            formattedStringResource(R.string.registration_password_hint),
            { password -> uiEventHandler(RegistrationUiEvent.OnPasswordChanged(password)) },
            modifier.fillMaxWidth(),
            passwordErrorText,
            description,
            KeyboardActions(onDone = { focusManager.clearFocus(true) }),
            KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
}

/**
 * The delay comes from the caller so the legal text can be staged relative to the button. Each
 * clicked link is wrapped in OnLinkClicked and passed to onLinkClicked.
 */
@Composable
private fun AnimatedLegacyText(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    delayMillis: Int,
    onLinkClicked: (RegistrationUiEvent.OnLinkClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    val transitions = LocalScreenTransitions.current
    ScreenTransitionVisibility(
        modifier = modifier,
        state = visibleState,
        enter = transitions.createSlideIn(transitionState.isForward, delayMillis),
        exit = transitions.createSlideOut(transitionState.isForward, delayMillis),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible,
    ) {
        // animateContentSize applies to the text itself, so changes in its size are animated
        // rather than jumping.
        LinkText(
            R.color.legal_text,
            { link -> onLinkClicked(RegistrationUiEvent.OnLinkClicked(link)) },
            formattedStringResource(LegalR.string.legal_text),
            R.style.legal_text_appearance,
            modifier.animateContentSize(),
            4,
            R.color.legal_text,
            true,
        )
    }
}

/**
 * The slide delay comes from the caller and changes with the legal text's position. The button
 * shows the loading state from isLoading. On click it clears focus before sending
 * OnRegistrationButtonClicked, so a focused field is released before the event is handled.
 */
@Composable
private fun AnimatedRegistration(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    isLoading: Boolean,
    delayMillis: Int,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val transitions = LocalScreenTransitions.current
    val focusManager = LocalFocusManager.current
    ScreenTransitionVisibility(
        state = visibleState,
        enter = transitions.createSlideIn(transitionState.isForward, delayMillis),
        exit = transitions.createSlideOut(transitionState.isForward, delayMillis),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible,
    ) {
        DlsTextButton(
            text = formattedStringResource(R.string.registration_button),
            type = DlsButtonStyles.label,
            skin = DlsButtonStyles.primary,
            modifier = modifier.fillMaxWidth(),
            isLoading = isLoading,
            onClick = {
                focusManager.clearFocus(true)
                uiEventHandler(RegistrationUiEvent.OnRegistrationButtonClicked)
            },
        )
    }
}
