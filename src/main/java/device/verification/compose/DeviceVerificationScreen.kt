/*
 * Renders the device verification screen from one DeviceVerificationUiState and sends user actions
 * back only through the event callback it is given. DeviceVerificationScreen wraps the content in
 * DlsTheme. DeviceVerificationContent stacks, in a scrolling column, an image, a text block ending
 * with the email, the code area and a help button. SubmitUiState decides what the code area shows:
 * SUBMIT swaps the OTP field for a spinner and hides the keyboard, and ERROR adds an error banner
 * below the field. Typed codes and help taps become ChangeVerificationCode and ShowHelp events,
 * and apart from scroll position the screen keeps no state of its own.
 */
package device.verification.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.authentication.verification.view.model.CodeUiState
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiEvent
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiState
import de.bravivan.authentication.verification.view.model.SubmitUiState
import app.verification.ui.OtpTextField
import app.ui.theme.AppTheme
import app.ui.theme.DlsColors
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTheme
import app.ui.theme.DlsTypography
import ui.selectionbutton.DlsTextButton
import buttons.PrimaryButtonStyles
import app.ui.theme.QuestionnaireNavigator
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerXl
import spacers.columnSpacerXs
import compose.modifiers.mergeSemantics
import resources.R
import strings.stringResource
import drawables.R as DrawableR

/**
 * Corner radius of the error banner's rounded background.
 */
private val spacing = 4.dp

@Composable
private fun LoadingIndicator(
    modifier: Modifier = Modifier,
) = CircularProgressIndicator(
    modifier = modifier,
    color = DlsColors.brand
)

@Composable
private fun TextBlock(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.mergeSemantics(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Headline()
        columnSpacerXs()
        Info()
        columnSpacerS()
        // The text parameter is shown as the email line; DeviceVerificationContent passes
        // state.email here.
        Email(email = text)
    }
}

@Composable
private fun VerificationCode(
    state: CodeUiState,
    submitState: SubmitUiState,
    onEvent: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding keeps a gap between the input (or the spinner, which receives the
        // same modifier) and the error banner drawn under it.
        VerificationCodeInput(
           state = state,
            submitState = submitState,
            onEvent = onEvent,
            modifier = Modifier.padding(bottom = DlsSpacing.columnM)
        )
        // Only ERROR adds the banner; the other states show just the field or the spinner above.
        if (submitState == SubmitUiState.ERROR) {
            VerificationError(
                modifier = Modifier
            )
        }
    }
}

@Composable
private fun VerificationCodeInput(
    state: CodeUiState,
    submitState: SubmitUiState,
    onEvent: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // During SUBMIT the OTP field leaves composition entirely, so it cannot take input until the
    // state changes. The effect is keyed on submitState, so it runs each time the spinner branch
    // enters composition.
    if (submitState == SubmitUiState.SUBMIT) {
        LoadingIndicator(modifier = modifier)
        // Hide the keyboard while the code is being submitted
        LaunchedEffect(submitState) {
            // The controller can be null when no software keyboard controller is available, and
            // then nothing is hidden.
            keyboardController?.hide()
        }
    } else {
        // The field shows state.value rather than a local copy, and maxLength comes from
        // state.requiredLength. Each edit is reported through the event callback, so the shown
        // code follows whatever the event handler writes back into the state.
        OtpTextField(
            code = state.value,
            modifier = modifier.wrapContentWidth(),
            maxLength = state.requiredLength,
            onTextChanged = { code -> onVerificationCodeChanged(onEvent, code) }
        )
    }
}

/**
 * The raw string is wrapped in ChangeVerificationCode as is, without any trimming or length check,
 * so empty and partial codes are forwarded too.
 */
private fun onVerificationCodeChanged(
    onEvent: (DeviceVerificationUiEvent) -> Unit,
    code: String
) {
    onEvent(DeviceVerificationUiEvent.ChangeVerificationCode(code))
}

@Composable
private fun VerificationError(
    modifier: Modifier = Modifier
) {
    val view = LocalView.current
    // The message is read once and used for both the visible text and the spoken announcement, so
    // the two always match.
    val message = stringResource(R.string.device_verification_error)
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.error,
                shape = RoundedCornerShape(spacing)
            )
            .padding(DlsSpacing.columnM)
            .mergeSemantics(),
        horizontalArrangement = Arrangement.spacedBy(DlsSpacing.rowS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no description because the message text next to it already carries the
        // meaning.
        Icon(
            imageVector = ImageVector.vectorResource(DrawableR.drawable.ic_error),
            contentDescription = null,
            tint = AppTheme.colors.onError
        )
        Text(
            text = message,
            style = DlsTypography.label(AppTheme.colors.onError),
        )
    }

    // Read the error out to accessibility services once it is shown
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, the message is announced again only when the banner
        // leaves composition and comes back, for example on an ERROR after a new submit.
        view.announceForAccessibility(message)
    }
}

@Composable
private fun VerificationImage(
    modifier: Modifier = Modifier
) {
    // The image is decorative, so it has no content description.
    Image(
        imageVector = ImageVector.vectorResource(DrawableR.drawable.ic_device_verification),
        contentDescription = null,
        modifier = modifier,
    )

}

@Composable
private fun DeviceVerificationContent(
    state: DeviceVerificationUiState,
    onEvent: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes first, so the background, padding and IME padding scroll with the
    // content. imePadding adds space equal to the keyboard's height, so the lower content can be
    // scrolled above the keyboard.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background)
            .padding(horizontal = DlsSpacing.screenHorizontal, vertical = DlsSpacing.screenVertical)
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerificationImage(Modifier)
        columnSpacerL()
        TextBlock(text = state.email)
        columnSpacerM()
        // Both the code state and the submit state are passed in, so VerificationCode can choose
        // between the field, the spinner and the banner.
        VerificationCode(
            state = state.verificationCode,
            submitState = state.submitUiState,
            onEvent = onEvent
        )
        columnSpacerXl()
        // The tap only emits ShowHelp; what help is shown is up to the caller's handler.
        Help(
            onClick = { onEvent(DeviceVerificationUiEvent.ShowHelp) }
        )
    }
}

@Composable
fun DeviceVerificationScreen(
    uiState: DeviceVerificationUiState,
    uiEventHandler: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    DlsTheme(
        colors = QuestionnaireNavigator(
            surface = DlsColors.neutral,
            primary = DlsColors.brand,
            fillAccent = DlsColors.highlight
        )
    ) {
        // The caller's modifier is applied to the content column, not to the theme wrapper.
        DeviceVerificationContent(
            state = uiState,
            onEvent = uiEventHandler,
            modifier = modifier
        )
    }
}

/**
 * The headline, the info text and the email below are fixed parts of TextBlock, and all of them
 * center their text for the centered column.
 */
@Composable
private fun Headline(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.device_verification_headline),
        modifier = modifier,
        style = DlsTypography.headline(AppTheme.colors.onBackground, TextAlign.Center),
    )
}

@Composable
private fun Info(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.device_verification_info),
        textAlign = TextAlign.Center,
        style = DlsTypography.caption(AppTheme.colors.onBackground),
        modifier = modifier,
    )
}

@Composable
private fun Email(
    email: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = email,
        style = DlsTypography.body(AppTheme.colors.onBackground, TextAlign.Center),
        modifier = modifier,
    )
}

/**
 * The help action is a text button styled by PrimaryButtonStyles, and its click is passed through
 * unchanged.
 */
@Composable
private fun Help(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DlsTextButton(
        text = stringResource(R.string.device_verification_help),
        type = PrimaryButtonStyles.textButtonConfig,
        skin = PrimaryButtonStyles.skin2(),
        modifier = modifier,
        onClick = onClick,
    )
}
