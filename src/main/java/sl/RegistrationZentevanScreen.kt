/*
 * Builds the animated entry screen for registration: a logo, a legal text with links, an email
 * button, an "or" divider, a Google button and an info button, stacked in one scrollable column.
 * Each element has its own saveable MutableTransitionState that starts hidden, and each is passed
 * to animateComponentVisibilityContent together with uiState.transitionState and its isUiVisible
 * flag. Slide directions follow isForward, while the logo fades instead. Every tap becomes a
 * RegistrationZentevanUiEvent sent to the single uiEventHandler. A LaunchedEffect watches all six
 * states and sends OnTransitionAnimationEnd once none of them differs from its target.
 */
package sl

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ui.selectionbutton.DlsTextButton
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiState
import de.bravivan.messenger.app.login.registration.zentevan.view.model.TransitionState
import login.shared.compose.OrDivider as orDivider
import text.LinkText as LinkedText
import modifiers.dlsClickable as appClickable
import resources.ButtonType
import resources.Colors
import resources.ElementIcon
import resources.Styles
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver
import dimens.Dimens
import app.ui.theme.SpacingTokens
import strings.stringResource
import buttons.PrimaryButtonStyles
import ui.button.DlsButtonStyles
import messenger.registration.compose.VisibilityTransitionFactory
import messenger.registration.compose.animateComponentVisibilityContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * Ширина логотипа.
 */
private val logoSize = 232.dp

/**
 * Размер кнопки info.
 */
private val infoButtonSize = 16.dp

/**
 * На старте все UI элементы спрятаны.
 */
private fun createLogoVisibleState() = MutableTransitionState(false)
/**
 * Each factory returns a fresh state whose initial value is false (hidden), so every element owns
 * a separate instance and animates on its own; sharing one instance would tie all elements to a
 * single transition.
 */
private fun createLegalTextVisibleState() = MutableTransitionState(false)
private fun createEmailButtonVisibleState() = MutableTransitionState(false)
private fun createDividerVisibleState() = MutableTransitionState(false)
private fun createGoogleButtonVisibleState() = MutableTransitionState(false)
private fun createInfoButtonVisibleState() = MutableTransitionState(false)

/**
 * Отображает все UI элементы экрана.
 * Анимация отображения и сокрытия зависит от направления следования "вперед/назад".
 */
@Composable
fun RegistrationZentevanScreen(
    uiState: RegistrationZentevanUiState,
    uiEventHandler: (RegistrationZentevanUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition; it feeds the verticalScroll in
    // screenModifier.
    val scrollState = rememberScrollState()
    // Created once per composition and shared by all six elements, so they all take their enter
    // and exit transitions from the same factory object.
    val factory = remember { VisibilityTransitionFactory() }
    // rememberSaveable with the saver lets each visibility state be restored after activity
    // recreation as far as the saver stores it; the create function only runs when nothing was
    // restored.
    val logoVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createLogoVisibleState() }
    val legalTextVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createLegalTextVisibleState() }
    val emailButtonVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createEmailButtonVisibleState() }
    val dividerVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createDividerVisibleState() }
    val googleButtonVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createGoogleButtonVisibleState() }
    val infoButtonVisibleState = rememberSaveable(saver = TransitionStateSaver()) { createInfoButtonVisibleState() }

    // Padding comes after verticalScroll, so the horizontal inset belongs to the scrolled content
    // rather than shrinking the scroll viewport.
    val screenModifier =
        modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = SpacingTokens.screenPadding)

    val transitionState = uiState.transitionState

    // Children are placed top-down in this order, and the logo's weight(1f) lets it take the space
    // the other elements leave.
    Column(
        modifier = screenModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Логотип
        AnimatedLogo(
            modifier = Modifier.weight(1f),
            state = transitionState,
            transitionFactory = factory,
            visibleState = logoVisibleState,
        )

        // Legacy текстовый блок над кнопками (если флаг)
        if (uiState.isLegalTextAboveButtons) {
            // The legal text appears either here or at the bottom, never both, because the two
            // branches test opposite values of the same flag. That is why one
            // legalTextVisibleState can serve both positions.
            AnimatedLegacyText(
                state = uiState.transitionState,
                transitionFactory = factory,
                visibleState = legalTextVisibleState,
                onLinkClicked = uiEventHandler,
            )
        }

        // isLoading is passed to both the email and the Google button, so both show loading
        // together.
        AnimatedEmailButton(
            state = uiState.transitionState,
            transitionFactory = factory,
            visibleState = emailButtonVisibleState,
            showLoading = uiState.isLoading,
            onEmailButtonClicked = uiEventHandler,
        )

        // Divider
        AnimatedDivider(
            state = uiState.transitionState,
            transitionFactory = factory,
            visibleState = dividerVisibleState,
        )

        // Uses the same loading flag and transitions as the email button and differs only in its
        // event and content.
        AnimatedGoogleButton(
            state = uiState.transitionState,
            transitionFactory = factory,
            visibleState = googleButtonVisibleState,
            showLoading = uiState.isLoading,
            onGoogleButtonClicked = uiEventHandler,
        )

        // Кнопка info
        AnimatedInfoButton(
            state = uiState.transitionState,
            transitionFactory = factory,
            visibleState = infoButtonVisibleState,
            onInfoButtonClicked = uiEventHandler,
            modifier = Modifier.align(Alignment.End),
        )

        // Legacy текстовый блок внизу (если не флаг)
        if (!uiState.isLegalTextAboveButtons) {
            // Bottom position of the legal text, used when isLegalTextAboveButtons is false. It
            // reuses the same state as the upper branch.
            AnimatedLegacyText(
                state = uiState.transitionState,
                transitionFactory = factory,
                visibleState = legalTextVisibleState,
                onLinkClicked = uiEventHandler,
            )
        }

        // Когда все анимации видимости завершены, сообщаем об окончании перехода.
        LaunchedEffect(
            logoVisibleState.currentState,
            legalTextVisibleState.currentState,
            emailButtonVisibleState.currentState,
            dividerVisibleState.currentState,
            googleButtonVisibleState.currentState,
            infoButtonVisibleState.currentState,
        ) {
            // The effect restarts whenever any currentState changes, and the event goes out only
            // when every state matches its target. Example: on entry all targets become true; if
            // the logo finishes first, its currentState is true while the others are still false,
            // so nothing is sent. When the last one flips, all six match and the event fires.
            // Whenever the effect runs and nothing differs from its target, the event is sent as
            // well.
            if (checkTransitionsComplete(
                    logoVisibleState,
                    legalTextVisibleState,
                    emailButtonVisibleState,
                    dividerVisibleState,
                    googleButtonVisibleState,
                    infoButtonVisibleState,
                )
            ) {
                // Sent from the effect's coroutine, so it runs after composition rather than
                // during it.
                uiEventHandler(RegistrationZentevanUiEvent.OnTransitionAnimationEnd)
            }
        }
    }
}

/**
 * Проверяет, что все анимации видимости достигли целевого состояния.
 */
private fun checkTransitionsComplete(vararg states: MutableTransitionState<Boolean>): Boolean {
    // Compares the settled value with the requested one for each state. all returns true for an
    // empty vararg, and returns false as soon as one state is still moving.
    return states.all { it.currentState == it.targetState }
}

/**
 * Анимированный Divider
 */
@Composable
private fun AnimatedDivider(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied both to the animation wrapper and to the divider inside it.
    // The divider adds its own vertical section spacing.
    animateComponentVisibilityContent(
        modifier = modifier,
        visibleState = visibleState,
        enterTransition = transitionFactory.createSlideIn(state.isForward),
        exitTransition = transitionFactory.createSlideOut(state.isForward),
        state = state,
        isVisibleFlag = state.isUiVisible,
    ) {
        // Divider с отступами
        orDivider(
            modifier = modifier.padding(vertical = SpacingTokens.sectionSpacing),
        )
    }
}

/**
 * Анимированная кнопка входа по email.
 */
@Composable
private fun AnimatedEmailButton(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    showLoading: Boolean,
    onEmailButtonClicked: (RegistrationZentevanUiEvent.OnEmailButtonClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Slides in and out with the direction taken from isForward, and is shown according to
    // isUiVisible.
    animateComponentVisibilityContent(
        modifier = modifier,
        visibleState = visibleState,
        enterTransition = transitionFactory.createSlideIn(state.isForward),
        exitTransition = transitionFactory.createSlideOut(state.isForward),
        state = state,
        isVisibleFlag = state.isUiVisible,
    ) {
        // skin2 sets this button apart from the Google button, which uses skin3. A click always
        // sends the single OnEmailButtonClicked object.
        DlsTextButton(
            text = stringResource(ButtonType.emailLogin),
            modifier = modifier.fillMaxWidth(),
            type = DlsButtonStyles.label,
            skin = PrimaryButtonStyles.skin2(),
            isLoading = showLoading,
            onClick = { onEmailButtonClicked(RegistrationZentevanUiEvent.OnEmailButtonClicked) },
        )
    }
}

/**
 * Анимированная кнопка входа через Google.
 */
@Composable
private fun AnimatedGoogleButton(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    showLoading: Boolean,
    onGoogleButtonClicked: (RegistrationZentevanUiEvent.OnGoogleButtonClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same visibility wiring as the email button, bound to its own googleButtonVisibleState.
    animateComponentVisibilityContent(
        modifier = modifier,
        visibleState = visibleState,
        enterTransition = transitionFactory.createSlideIn(state.isForward),
        exitTransition = transitionFactory.createSlideOut(state.isForward),
        state = state,
        isVisibleFlag = state.isUiVisible,
    ) {
        // The bottom itemSpacing separates this button from the info icon below it. The leading
        // icon comes from ElementIcon.google.
        DlsTextButton(
            text = stringResource(ButtonType.googleLogin),
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = SpacingTokens.itemSpacing),
            type = DlsButtonStyles.label,
            skin = PrimaryButtonStyles.skin3(),
            isLoading = showLoading,
            leadingIconRes = ElementIcon.google,
            onClick = { onGoogleButtonClicked(RegistrationZentevanUiEvent.OnGoogleButtonClicked) },
        )
    }
}

/**
 * Анимированный текст со ссылками.
 */
@Composable
private fun AnimatedLegacyText(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    onLinkClicked: (RegistrationZentevanUiEvent.OnLinkClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The legal text uses the same slide transitions as the buttons, so it moves with them
    // whichever position it takes.
    animateComponentVisibilityContent(
        modifier = modifier,
        visibleState = visibleState,
        enterTransition = transitionFactory.createSlideIn(state.isForward),
        exitTransition = transitionFactory.createSlideOut(state.isForward),
        state = state,
        isVisibleFlag = state.isUiVisible,
    ) {
        // The arguments are positional. Each clicked link is wrapped in OnLinkClicked(link) and
        // sent upward. animateContentSize smooths changes in the text's measured size.
        LinkedText(
            Colors.legalText,
            { link ->
                onLinkClicked(RegistrationZentevanUiEvent.OnLinkClicked(link))
            },
            stringResource(Dimens.legalText),
            Styles.legalText,
            modifier
                .padding(bottom = SpacingTokens.sectionSpacing)
                .animateContentSize(),
            4,
            Colors.legalText,
            true,
        )
    }
}

/**
 * Анимированная кнопка info.
 */
@Composable
private fun AnimatedInfoButton(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    onInfoButtonClicked: (RegistrationZentevanUiEvent.OnInfoButtonClicked) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The info icon is aligned to the column's end by the caller's modifier, which is also applied
    // to the icon inside.
    animateComponentVisibilityContent(
        modifier = modifier,
        visibleState = visibleState,
        enterTransition = transitionFactory.createSlideIn(state.isForward),
        exitTransition = transitionFactory.createSlideOut(state.isForward),
        state = state,
        isVisibleFlag = state.isUiVisible,
    ) {
        // The image is a 16dp square with a content description for accessibility. appClickable
        // sends OnInfoButtonClicked on each tap.
        Image(
            imageVector = ImageVector.vectorResource(ElementIcon.info),
            contentDescription = stringResource(Dimens.infoButtonDescription),
            modifier = modifier
                .padding(bottom = SpacingTokens.itemSpacing)
                .width(infoButtonSize)
                .height(infoButtonSize)
                .appClickable { onInfoButtonClicked(RegistrationZentevanUiEvent.OnInfoButtonClicked) },
        )
    }
}

/**
 * Анимированный логотип.
 */
@Composable
private fun AnimatedLogo(
    state: TransitionState,
    transitionFactory: VisibilityTransitionFactory,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // The vector is loaded here only to read its viewport size for the aspect ratio.
    val svg = ImageVector.vectorResource(ElementIcon.logo)
    // Соотношение сторон логотипа
    val ratio = svg.viewportWidth / svg.viewportHeight
    // The Box takes the weighted space from the column and centres the logo within it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The logo fades with linear easing instead of sliding, so its animation does not depend
        // on isForward.
        animateComponentVisibilityContent(
            modifier = modifier,
            visibleState = visibleState,
            enterTransition = transitionFactory.createFadeIn(LinearEasing),
            exitTransition = transitionFactory.createFadeOut(LinearEasing),
            state = state,
            isVisibleFlag = state.isUiVisible,
        ) {
            // With a fixed width and the viewport ratio, the height follows. For example, a
            // 464×116 viewport gives a ratio of 4, so a 232dp width yields a 58dp height. The null
            // contentDescription marks the logo as decorative.
            Image(
                imageVector = ImageVector.vectorResource(ElementIcon.logo),
                contentDescription = null,
                modifier = modifier
                    .width(logoSize)
                    .aspectRatio(ratio),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
