/*
 * Shows a full-height modal sheet that cannot be dismissed, with a title, optional HTML content in
 * a web view, two action buttons and a loading overlay. The caller owns all state: the
 * `BottomSheetFlags` flags decide what is visible, and every user or web view event goes back
 * through `uiEventHandler`. Swipe-to-hide is refused, dismiss requests are ignored, and back
 * presses can be swallowed. The web view client reports when the page becomes visible and when a
 * load fails, and an error dialog reports its closing the same way.
 */
package communication.primer

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import de.bravivan.communicationprimer.view.model.BottomSheetFlags
import de.bravivan.messaging.primer.view.model.CommunicationPrimerUiEvent
import ui.selectionbutton.dlsTextButtonEntry
import app.flow.Logger as DlsLogger
import app.ui.theme.SpacingTokens
import app.ui.theme.DlsTextStyles
import app.ui.theme.CornerRadiusTokens
import spacers.columnSpacerXl3
import webview.ComposeWebViewClient
import webview.rememberWebViewState
import webview.WebView as PrimerWebView
import dialogs.errorDialog
import resources.StringResources
import primer.R
import secondarybutton.SecondaryButtonStyles
import buttons.PrimaryButtonStyles
import categories.CategoryResIds

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun CommunicationPrimerBottomSheet(
    htmlContent: String,
    bottomSheetFlags: BottomSheetFlags,
    uiEventHandler: (CommunicationPrimerUiEvent) -> Unit
) {
    val configuration = LocalConfiguration.current
    // With partial expansion skipped, the sheet can only be expanded or hidden, and
    // `confirmValueChange` rejects every move to `Hidden`, so a swipe can never close it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true, // false means partially expanded, true would be full screen
        confirmValueChange = { it.isNotHidden() }
    )
    // This is recomputed only when the configuration changes, such as on rotation. The column uses
    // it as a fixed height so the sheet covers the whole screen.
    val displayHeight = remember(configuration) { configuration.screenHeightDp.dp }

    val webViewState = rememberWebViewState(htmlContent)
    // Remembered without keys, so the client is built once and keeps calling the `uiEventHandler`
    // that was passed on the first composition.
    val webViewClient = remember {
        object : ComposeWebViewClient() {
            override fun onPageCommitVisible(view: android.webkit.WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Runs when the loaded page's content is about to become visible, and tells the
                // caller that the web content is showing.
                uiEventHandler(CommunicationPrimerUiEvent.OnShowWebContent)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // `WebView` reports errors for any resource request, not only the main page, so
                // this event can be sent more than once per load.
                super.onReceivedError(view, request, error)
                uiEventHandler(CommunicationPrimerUiEvent.OnReceivedError)
            }
        }
    }

    // `onDismissRequest` does nothing, so outside taps cannot close the sheet. Window insets are
    // zero because the column applies the navigation bar and IME padding itself.
    ModalBottomSheet(
        onDismissRequest = ::noOp,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = CornerRadiusTokens.sheet, topEnd = CornerRadiusTokens.sheet),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) }
    ) {
        // The box stacks the loading overlay on top of the column.
        Box {
        // The height is fixed to the screen height, and vertical scroll lets content that is
        // taller than the screen scroll inside the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(displayHeight)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .imePadding()
        ) {
            Text(
                text = StringResources.get(R.string.communication_primer_title),
                modifier = Modifier.padding(SpacingTokens.titlePadding),
                style = DlsTextStyles.title()
            )
            // When the HTML is empty, no web view is created, although the web view state is still
            // remembered above.
            if (htmlContent.isNotEmpty()) {
                // JavaScript is switched on in `onLoad`, which is why lint's
                // `SetJavaScriptEnabled` warning is suppressed on this function.
                PrimerWebView(
                    state = webViewState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = SpacingTokens.contentPadding, end = SpacingTokens.contentPadding),
                    client = webViewClient,
                    onLoad = { webView ->
                        webView.settings.javaScriptEnabled = true
                    }
                )
            }
            // One flag shows or hides both buttons together.
            if (bottomSheetFlags.areButtonsVisible) {
                val safetyTipsButtonText = StringResources.get(R.string.communication_primer_safety_tips_button)
                dlsTextButtonEntry(
                    buttonText = safetyTipsButtonText,
                    buttonStyle = SecondaryButtonStyles.buttonStyle,
                    colors = SecondaryButtonStyles.colors,
                    modifier = Modifier.padding(
                        start = SpacingTokens.buttonHorizontalPadding,
                        top = SpacingTokens.contentPadding,
                        end = SpacingTokens.buttonHorizontalPadding
                    ),
                    iconRes = R.drawable.ic_safety_tips,
                    onClick = { uiEventHandler(CommunicationPrimerUiEvent.OnShowSafetyTipsClicked) }
                )

                val acceptButtonText = StringResources.get(R.string.communication_primer_accept_button)
                dlsTextButtonEntry(
                    buttonText = acceptButtonText,
                    buttonStyle = PrimaryButtonStyles.buttonStyle,
                    colors = PrimaryButtonStyles.colors,
                    modifier = Modifier
                        .padding(SpacingTokens.contentPadding)
                        .fillMaxWidth(),
                    onClick = { uiEventHandler(CommunicationPrimerUiEvent.OnCommunicationPrimerAccepted) }
                )
                // Adds space below the accept button at the bottom of the scrolling column.
                columnSpacerXl3()
            }
        }

        // Drawn after the column inside the sheet so it overlays the sheet while content loads.
        if (bottomSheetFlags.isLoadingIndicatorVisible) {
            // Fills the whole sheet so the spinner is centred over the content.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = colorResource(CategoryResIds.loadingIndicatorColor))
            }
        }
        }
    }

    // Intercepts back presses while they are disabled for the sheet
    BackHandler(
        enabled = bottomSheetFlags.isBackPressDisabled,
        onBack = ::onBackPressed
    )

    // The dialog stays up as long as the flag is true. Closing it only sends an event, so the
    // caller must clear the flag.
    if (bottomSheetFlags.shouldShowErrorDialog) {
        errorDialog { onErrorDialogClosed(uiEventHandler) }
    }
}

/**
 * Only logs, so while the `BackHandler` is enabled a back press is consumed and has no other
 * effect.
 */
private fun onBackPressed() {
    DlsLogger.log()
}

/**
 * Passed as `onDismissRequest` so that dismiss requests are ignored.
 */
private fun noOp() {}

/**
 * Used by `confirmValueChange` to refuse the hidden state.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun SheetValue.isNotHidden(): Boolean = this != SheetValue.Hidden

/**
 * Sends `OnErrorDialogClosed` when the error dialog closes.
 */
private fun onErrorDialogClosed(
    uiEventHandler: (CommunicationPrimerUiEvent) -> Unit
) = uiEventHandler(CommunicationPrimerUiEvent.OnErrorDialogClosed)
