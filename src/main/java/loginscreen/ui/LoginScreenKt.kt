/*
 * Builds the e-mail login screen as a Compose column holding a logo, an e-mail field, a password
 * field, a login button and a footer. Every part reads from a LoginUiState and reports user
 * actions only as LoginUiEvent values through uiEventHandler. The four animated parts each own a
 * saveable MutableTransitionState, which animateComponentVisibility drives from the shared
 * ScreenTransitionState. AnimationHandling watches those four states to send OnTransitionFinished.
 * Focus moves from e-mail to password through a shared FocusRequester, and a separate composable
 * announces one error text to accessibility services.
 */
package loginscreen.ui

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
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.app.login.mail.view.model.LoginUiEvent
import de.bravivan.messenger.app.login.mail.view.model.LoginUiState
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import messenger.registration.compose.animateComponentVisibility
import messenger.registration.compose.allStatesMatch
import messenger.registration.compose.local.LocalVisibilityTransitionFactory
import ui.saver.MutableTransitionStateSaver
import app.ui.theme.SpacingTokens
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton
import spacers.VerticalSpacer
import spacers.FieldSpacer
import spacers.FooterSpacer
import resources.stringResource
import login.footer.Footer
import shared.resources.R as SharedR
import login.resources.R as LoginR
import kotlinx.coroutines.launch

/**
 * Fixed layout sizes. LogoWidth also sets the logo's height, through the aspect ratio computed in
 * Logo.
 */
private val LogoWidth = 232.dp
private val LogoTopSpacing = 54.dp
private val LoginButtonTopSpacing = 36.dp

@Composable
fun LoginScreen(
    state: LoginUiState,
    uiEventHandler: (LoginUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Shared so the e-mail field's Next key can move focus to the password field. It only works
    // because AnimatedPassword's modifier attaches it with focusRequester.
    val passwordFocusRequester = remember { FocusRequester() }

    // All four flags start false so each part enters hidden and animates in. The saver keeps them
    // across recreation instead of resetting them to false.
    val emailVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val passwordVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val loginVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val footerVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }

    // One requester per field, each attached and triggered from that field's own modifier chain.
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordBringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call, so the focus callbacks need a scope tied to this
    // composition to launch it.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier =
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(
                horizontal = SpacingTokens.horizontalScreenPadding,
                vertical = SpacingTokens.verticalScreenPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(LogoTopSpacing)

        Logo(modifier = Modifier.align(Alignment.CenterHorizontally))

        // Keeps at least contentTopPadding of space between the logo and the form.
        Spacer(modifier = Modifier.padding(top = SpacingTokens.contentTopPadding).weight(1f))

        AnimatedEmail(
            modifier =
            Modifier
                .bringIntoViewRequester(emailBringIntoViewRequester)
                .onFocusChanged {
                    // onFocusChanged also fires when focus is lost, and those calls are ignored.
                    // Only gaining focus scrolls the field into view.
                    if (it.isFocused) {
                        coroutineScope.launch {
                            emailBringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            email = state.email,
            emailErrorText = state.emailErrorText,
            transition = state.transition,
            visible = emailVisible,
            uiEventHandler = uiEventHandler,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions =
            KeyboardActions(
                onNext = { passwordFocusRequester.requestFocus() },
            ),
        )

        FieldSpacer()

        AnimatedPassword(
            modifier =
            Modifier
                .bringIntoViewRequester(passwordBringIntoViewRequester)
                .focusRequester(passwordFocusRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        coroutineScope.launch {
                            passwordBringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            passwordErrorText = state.passwordErrorText,
            transition = state.transition,
            visible = passwordVisible,
            uiEventHandler = uiEventHandler,
        )

        VerticalSpacer(LoginButtonTopSpacing)

        AnimatedLogin(
            transition = state.transition,
            visible = loginVisible,
            loading = state.isLoading,
            uiEventHandler = uiEventHandler,
        )

        FooterSpacer()

        AnimatedFooter(
            transition = state.transition,
            visible = footerVisible,
            uiEventHandler = uiEventHandler,
        )
    }

    // Placed outside the Column because it emits no UI, only an effect watching the four
    // visibility states.
    AnimationHandling(
        uiEventHandler = uiEventHandler,
        emailVisible = emailVisible,
        passwordVisible = passwordVisible,
        loginVisible = loginVisible,
        footerVisible = footerVisible,
    )

    // Emits no UI. It only triggers an accessibility announcement, so it sits outside the layout.
    A11yErrorAnnouncement(
        emailErrorText = state.emailErrorText,
        passwordErrorText = state.passwordErrorText,
        shouldAnnounceError = state.shouldAnnounceError,
    )
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    val logoVector = ImageVector.vectorResource(SharedR.drawable.logo)
    // Dp divided by Dp gives a plain Float. A vector defined as 200 by 100 gives 2f, so at 232dp
    // wide the image is drawn 116dp tall.
    val aspectRatio = logoVector.defaultWidth / logoVector.defaultHeight

    Image(
        imageVector = ImageVector.vectorResource(SharedR.drawable.logo),
        contentDescription = null,
        modifier =
        modifier
            .width(LogoWidth)
            .aspectRatio(aspectRatio),
        alignment = Alignment.Center,
    )
}

@Composable
private fun A11yErrorAnnouncement(
    emailErrorText: String,
    passwordErrorText: String,
    shouldAnnounceError: Boolean,
) {
    val view = LocalView.current
    // Blank texts count as no error. Nothing is announced unless the state asks for it and at
    // least one text has content.
    if ((emailErrorText.isNotBlank() || passwordErrorText.isNotBlank()) && shouldAnnounceError) {
        // The e-mail error wins when both are present. The password error is read only when the
        // e-mail error is blank.
        val announcement =
            if (emailErrorText.isNotBlank()) {
                stringResource(LoginR.string.login_email_error_announcement, emailErrorText)
            } else {
                stringResource(LoginR.string.login_password_error_announcement, passwordErrorText)
            }

        // Keyed on both texts, so it fires once per distinct pair of errors rather than on every
        // recomposition. If shouldAnnounceError turns false, the effect leaves composition, and a
        // later true launches it again even with the same texts.
        LaunchedEffect(emailErrorText, passwordErrorText) {
            view.announceForAccessibility(announcement)
        }
    }
}

@Composable
private fun AnimatedEmail(
    modifier: Modifier = Modifier,
    email: String,
    emailErrorText: String,
    transition: ScreenTransitionState,
    visible: MutableTransitionState<Boolean>,
    uiEventHandler: (LoginUiEvent) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // The factory comes from a composition local. Slide direction follows transition.isForward, so
    // forward and backward navigation animate the opposite way.
    val transitionFactory = LocalVisibilityTransitionFactory.current

    // Unlike the password, login and footer parts, which pass 100, 200 and 300 as a second
    // argument to createSlideIn and createSlideOut, the e-mail part uses the factory's default.
    animateComponentVisibility(
        visible = visible,
        enter = transitionFactory.createSlideIn(transition.isForward),
        exit = transitionFactory.createSlideOut(transition.isForward),
        transition = transition,
        isUiVisible = transition.isUiVisible,
    ) {
        EmailTextInputField(
            text = email,
            label = stringResource(SharedR.string.email),
            onTextChanged = { email -> uiEventHandler(LoginUiEvent.OnEmailChanged(email)) },
            modifier = modifier.fillMaxWidth(),
            error = emailErrorText,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

@Composable
private fun AnimatedFooter(
    transition: ScreenTransitionState,
    visible: MutableTransitionState<Boolean>,
    uiEventHandler: (LoginUiEvent) -> Unit,
) {
    val transitionFactory = LocalVisibilityTransitionFactory.current

    animateComponentVisibility(
        visible = visible,
        enter = transitionFactory.createSlideIn(transition.isForward, 300),
        exit = transitionFactory.createSlideOut(transition.isForward, 300),
        transition = transition,
        isUiVisible = transition.isUiVisible,
    ) {
        // Each footer link maps one-to-one to a LoginUiEvent; no other work happens here.
        Footer(
            onForgetPassword = { uiEventHandler(LoginUiEvent.OnForgetPasswordClicked) },
            onRegistration = { uiEventHandler(LoginUiEvent.OnRegistrationClicked) },
            onInfo = { uiEventHandler(LoginUiEvent.OnInfoClicked) },
        )
    }
}

@Composable
private fun AnimatedLogin(
    transition: ScreenTransitionState,
    visible: MutableTransitionState<Boolean>,
    loading: Boolean,
    uiEventHandler: (LoginUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val transitionFactory = LocalVisibilityTransitionFactory.current
    val focusManager = LocalFocusManager.current

    animateComponentVisibility(
        visible = visible,
        enter = transitionFactory.createSlideIn(transition.isForward, 200),
        exit = transitionFactory.createSlideOut(transition.isForward, 200),
        transition = transition,
        isUiVisible = transition.isUiVisible,
    ) {
        // The loading flag comes straight from state.isLoading, so the button's loading look
        // follows the state, not the click.
        DlsTextButton(
            text = stringResource(SharedR.string.login),
            type = DlsButtonStyles.label,
            skin = DlsButtonStyles.primary,
            modifier = modifier.fillMaxWidth(),
            isLoading = loading,
            onClick = {
                focusManager.clearFocus(true)
                uiEventHandler(LoginUiEvent.OnLoginClicked)
            },
        )
    }
}

@Composable
private fun AnimatedPassword(
    modifier: Modifier = Modifier,
    passwordErrorText: String,
    transition: ScreenTransitionState,
    visible: MutableTransitionState<Boolean>,
    uiEventHandler: (LoginUiEvent) -> Unit,
) {
    val transitionFactory = LocalVisibilityTransitionFactory.current
    val focusManager = LocalFocusManager.current
    animateComponentVisibility(
        visible = visible,
        enter = transitionFactory.createSlideIn(transition.isForward, 100),
        exit = transitionFactory.createSlideOut(transition.isForward, 100),
        transition = transition,
        isUiVisible = transition.isUiVisible,
    ) {
        // The Done key only clears focus and does not send OnLoginClicked. Logging in always goes
        // through the button.
        PasswordTextInputField(
            modifier = modifier.fillMaxWidth(),
            error = passwordErrorText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions =
            KeyboardActions(
                onDone = {
                    focusManager.clearFocus(true)
                },
            ),
            label = stringResource(SharedR.string.password),
            onTextChanged = { value -> uiEventHandler(LoginUiEvent.OnPasswordChanged(value)) },
        )
    }
}

@Composable
private fun AnimationHandling(
    uiEventHandler: (LoginUiEvent) -> Unit,
    emailVisible: MutableTransitionState<Boolean>,
    passwordVisible: MutableTransitionState<Boolean>,
    loginVisible: MutableTransitionState<Boolean>,
    footerVisible: MutableTransitionState<Boolean>,
) {
    // Keyed on currentState, which changes only once a part's visibility animation has settled.
    // The check therefore reruns each time any of the four parts finishes entering or exiting.
    LaunchedEffect(
        emailVisible.currentState,
        passwordVisible.currentState,
        loginVisible.currentState,
        footerVisible.currentState,
    ) {
        // OnTransitionFinished is sent every time the check passes after such a change, so the
        // handler can receive it more than once per screen.
        if (allStatesMatch(emailVisible, passwordVisible, loginVisible, footerVisible)) {
            uiEventHandler(LoginUiEvent.OnTransitionFinished)
        }
    }
}
