/*
 * Draws a sign-in choice screen with a logo, a flexible gap, an email button and a footer, plus a
 * divider and a Google button when the state is SocialSignIn. Each animated part gets a
 * MutableTransitionState that SelriLixScreen creates and saves, then passes down to a wrapper.
 * Each wrapper builds slide enter and exit transitions from the factory, using the direction in
 * the shared ScreenTransitionState. AnimationHandling watches the same four states and sends
 * OnTransitionFinished once they have all settled. Every tap becomes a SelriLixUiEvent through the
 * one handleUiEvent callback.
 */
package lorsatix

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ui.selectionbutton.DlsTextButton
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiState
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import resources.ButtonType
import resources.CommonResources
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver
import login.shared.compose.getInstance
import login.shared.compose.OrDivider
import buttons.PrimaryButtonStyles
import ui.button.DlsButtonStyles
import login.footer.Footer
import app.ui.theme.SpacingTokens
import messenger.registration.compose.animateComponentVisibility

// Reports the end of the screen transition once every animated part has settled.
@Composable
private fun AnimationHandling(handleUiEvent: (SelriLixUiEvent) -> Unit, emailVisible: MutableTransitionState<Boolean>, dividerVisible: MutableTransitionState<Boolean>, googleVisible: MutableTransitionState<Boolean>, footerVisible: MutableTransitionState<Boolean>) {
    // The order of this list fixes which index each key below reads. A fifth state added here must
    // also get its own key.
    val targetStates = listOf(emailVisible, dividerVisible, googleVisible, footerVisible)
    // The effect restarts only when a currentState key changes. A change to a targetState alone
    // does not rerun the check; it runs again only when some animation moves its current value.
    androidx.compose.runtime.LaunchedEffect(
        targetStates[0].currentState,
        targetStates[1].currentState,
        targetStates[2].currentState,
        targetStates[3].currentState
    ) {
        // A state is settled when its current value equals its target. The divider and Google
        // states are never shown outside SocialSignIn, so they stay false/false and count as
        // settled, which lets the event fire with only email and footer animated.
        val isAllVisible =
            targetStates.all { it.currentState == it.targetState }
        if (isAllVisible) {
            // This can be sent more than once, once for each settled combination the keys reach,
            // so the receiver sees repeats.
            handleUiEvent(SelriLixUiEvent.OnTransitionFinished)
        }
    }
}

/**
 * Stateless label button with the skin2 style; the caller supplies layout and the click action.
 */
@Composable
private fun EmailButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    DlsTextButton(
        text = stringResource(ButtonType.EMAIL),
        type = DlsButtonStyles.label,
        skin = PrimaryButtonStyles.skin2(),
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * isGoogleSignInExecuting is passed to the button as isLoading, so the button can show progress
 * while a Google sign-in runs.
 */
@Composable
private fun GoogleSignInButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isGoogleSignInExecuting: Boolean = false
) {
    DlsTextButton(
        text = stringResource(ButtonType.GOOGLE),
        type = DlsButtonStyles.label,
        skin = PrimaryButtonStyles.skin3(),
        isLoading = isGoogleSignInExecuting,
        leadingIconRes = CommonResources.GOOGLE_ICON,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Entry point of the screen. It owns the four visibility states and maps each tap to one event
 * through handleUiEvent.
 */
@Composable
fun SelriLixScreen(
    modifier: Modifier,
    uiState: SelriLixUiState,
    transition: ScreenTransitionState,
    handleUiEvent: (SelriLixUiEvent) -> Unit,
) {
    // The four visibility states all start false and are stored through TransitionStateSaver, so
    // rememberSaveable can restore them when the screen is recreated instead of starting over.
    val emailVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val dividerVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val googleVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val footerVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    // The column scrolls vertically, so content taller than the screen stays reachable; padding is
    // applied after the scroll modifier.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = SpacingTokens.spacingMedium(),
                vertical = SpacingTokens.spacingSmall()
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // The logo alone is centred; the rest of the column keeps the start alignment.
        Logo(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = SectionSpacing)
        )
        // weight(1f) hands this spacer the height left over, pushing the buttons and footer toward
        // the bottom. The top padding keeps a minimum gap.
        Spacer(
            modifier = Modifier
                .padding(top = SpacingTokens.spacingLarge())
                .weight(1f)
        )
        SocialSignInButtons(
            uiState = uiState,
            onEmailLoginClick = { handleUiEvent(SelriLixUiEvent.OpenEmailLogin) },
            onSignInWithGoogleClick = { handleUiEvent(SelriLixUiEvent.SignInWithGoogle) },
            transitionState = transition,
            emailVisible = emailVisible,
            dividerVisible = dividerVisible,
            googleVisible = googleVisible,
            modifier = Modifier
        )
        AnimatedFooter(
            onForgotPasswordClick = { handleUiEvent(SelriLixUiEvent.OpenForgotPassword) },
            onRegistrationClick = { handleUiEvent(SelriLixUiEvent.OpenRegistration) },
            onLoginInfoClick = { handleUiEvent(SelriLixUiEvent.OpenLoginInfo) },
            transitionState = transition,
            modifier = Modifier.padding(top = SpacingTokens.spacingMedium()),
            visibleState = footerVisible,
        )
        // Placed last so it receives the same state objects the animated parts are driving.
        AnimationHandling(
            handleUiEvent,
            emailVisible,
            dividerVisible,
            googleVisible,
            footerVisible
        )
    }
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    val logoVector = ImageVector.vectorResource(CommonResources.LOGO)
    // Width over height of the vector viewport. For example, a 232 by 58 viewport gives 4.0, so at
    // LogoMaxWidth the logo is 58dp tall and keeps its proportions.
    val aspectRatio = logoVector.viewportWidth / logoVector.viewportHeight

    Image(
        imageVector = ImageVector.vectorResource(CommonResources.LOGO),
        contentDescription = null,
        modifier = modifier
            .width(LogoMaxWidth)
            .aspectRatio(aspectRatio),
        alignment = Alignment.Center
    )
}

@Composable
private fun SocialSignInButtons(
    uiState: SelriLixUiState,
    onEmailLoginClick: () -> Unit,
    onSignInWithGoogleClick: () -> Unit,
    transitionState: ScreenTransitionState,
    emailVisible: MutableTransitionState<Boolean>,
    dividerVisible: MutableTransitionState<Boolean>,
    googleVisible: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        AnimatedEmailButton(
            onClick = onEmailLoginClick,
            transitionState = transitionState,
            modifier = Modifier.fillMaxWidth(),
            visibleState = emailVisible
        )
        // Only SocialSignIn adds the divider and Google button. Any other state shows the email
        // button alone, and the unused states stay unchanged.
        when (uiState) {
            is SelriLixUiState.SocialSignIn -> {
                AnimatedDivider(
                    transitionState = transitionState,
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens.spacingExtraLarge(),
                        vertical = SpacingTokens.spacingMedium()
                    ),
                    visibleState = dividerVisible
                )
                // isLoading is read straight from the SocialSignIn state, so a new state value is
                // the only way to start or stop the loading indicator.
                AnimatedGoogleSignInButton(
                    onClick = onSignInWithGoogleClick,
                    isGoogleSignInExecuting = uiState.isLoading,
                    transitionState = transitionState,
                    modifier = Modifier.fillMaxWidth(),
                    visibleState = googleVisible
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun AnimatedDivider(
    modifier: Modifier,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    // The factory comes from a composition local read through getInstance, so the transitions here
    // depend on what the surrounding tree provides.
    val factory = getInstance().current
    // The same arguments, 50 and 1, go to both enter and exit, so this part moves the same way in
    // both directions.
    animateComponentVisibility(
        visible = visibleState,
        enter = factory.createSlideIn(
            transitionState.isForward,
            50,
            1
        ),
        exit = factory.createSlideOut(
            transitionState.isForward,
            50,
            1
        ),
        transition = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) { OrDivider(modifier) }
}

@Composable
private fun AnimatedEmailButton(
    onClick: () -> Unit,
    transitionState: ScreenTransitionState,
    modifier: Modifier = Modifier,
    visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val factory = getInstance().current
    // With no extra arguments, the factory's default values apply to this button's slide-in and
    // slide-out.
    animateComponentVisibility(
        visible = visibleState,
        enter = factory.createSlideIn(
            transitionState.isForward,
        ),
        exit = factory.createSlideOut(
            transitionState.isForward,
        ),
        transition = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) { EmailButton(onClick = onClick, modifier = modifier) }
}

@Composable
private fun AnimatedFooter(
    onForgotPasswordClick: () -> Unit,
    onRegistrationClick: () -> Unit,
    onLoginInfoClick: () -> Unit,
    transitionState: ScreenTransitionState,
    modifier: Modifier = Modifier,
    visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val factory = getInstance().current
    // The footer is created with 200 and 3, the largest pair on this screen. Email uses the
    // defaults, the divider 50 and 1, and Google 100 and 2.
    animateComponentVisibility(
        visible = visibleState,
        enter = factory.createSlideIn(
            transitionState.isForward,
            200,
            3
        ),
        exit = factory.createSlideOut(
            transitionState.isForward,
            200,
            3
        ),
        transition = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        // The three footer callbacks are forwarded unchanged; each one becomes a separate event in
        // SelriLixScreen.
        Footer(
            onForgetPassword = onForgotPasswordClick,
            onRegistration = onRegistrationClick,
            onInfo = onLoginInfoClick,
            modifier = Modifier
        )
    }
}

@Composable
private fun AnimatedGoogleSignInButton(
    onClick: () -> Unit,
    transitionState: ScreenTransitionState,
    modifier: Modifier = Modifier,
    isGoogleSignInExecuting: Boolean = false,
    visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val factory = getInstance().current
    // Takes 100 and 2, between the divider's pair and the footer's pair. The loading flag is
    // passed into the content only, not into the animation.
    animateComponentVisibility(
        visible = visibleState,
        enter = factory.createSlideIn(
            transitionState.isForward,
            100,
            2
        ),
        exit = factory.createSlideOut(
            transitionState.isForward,
            100,
            2
        ),
        transition = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        GoogleSignInButton(
            onClick = onClick,
            isGoogleSignInExecuting = isGoogleSignInExecuting,
            modifier = modifier
        )
    }
}

/**
 * Fixed logo width; the height follows from the aspect ratio computed in Logo.
 */
private val LogoMaxWidth = 232.dp
/**
 * Gap above the logo at the top of the column.
 */
private val SectionSpacing = 54.dp
