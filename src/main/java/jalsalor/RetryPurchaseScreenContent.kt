/*
 * Both retry screens share one centered column on the themed background, showing the same message
 * and spacer. They differ only in the bottom element: a progress indicator while loading, or a
 * primary text button that reports a RetryClick event through the caller's handler.
 */
package jalsalor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import ui.selectionbutton.DlsTextButton
import buttons.PrimaryButtonStyles
import app.ui.theme.DlsTextStyles
import dls.DlsTextType
import app.ui.theme.SpacingTokens
import paywall.PaywallResources
import resources.stringResource
import retryevent.RetryUiEvent
import spacers.columnSpacerXl2
import theme.CategoryResIds

/**
 * The content lambda runs in ColumnScope, so callers place their children directly in this column.
 */
@Composable
private fun RetryPurchaseContent(content: @Composable ColumnScope.() -> Unit) {
  Column(
      modifier = Modifier.background(colorResource(CategoryResIds.backgroundColor)),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}

@Composable
internal fun RetryPurchaseLoadingScreenContent() {
  RetryPurchaseContent {
    RetryText()
    columnSpacerXl2()
    // Takes the place of the button, so the loading screen offers nothing that can send a retry
    // event.
    RetryPurchaseLoadingIndicator()
  }
}

@Composable
internal fun RetryPurchaseInitialScreenContent(handleUiEvent: (RetryUiEvent) -> Unit) {
  RetryPurchaseContent {
    RetryText()
    columnSpacerXl2()
    // The handler passes through unchanged, so the screen's caller decides what a click does.
    RetryButton(onEvent = handleUiEvent)
  }
}

@Composable
private fun RetryPurchaseLoadingIndicator(modifier: Modifier = Modifier) {
  CircularProgressIndicator(
      modifier = modifier,
      color = colorResource(CategoryResIds.indicatorColor),
  )
}

/**
 * A single padding value applies the standard spacing token on all four sides, and the text is
 * centered, so the message wraps into a centered block.
 */
@Composable
private fun RetryText(modifier: Modifier = Modifier) {
  Text(
      text = stringResource(PaywallResources.retryMessage),
      modifier =
          modifier.padding(
              SpacingTokens.standard(),
          ),
      textAlign = TextAlign.Center,
      style = DlsTextStyles.textStyle(DlsTextType.body()),
  )
}

@Composable
private fun RetryButton(
  modifier: Modifier = Modifier,
  onEvent: (RetryUiEvent) -> Unit,
) {
  DlsTextButton(
      text = stringResource(PaywallResources.retryButtonText),
      modifier = modifier,
      type = PrimaryButtonStyles.text100(),
      skin = PrimaryButtonStyles.skin2(),
      onClick = { onEvent(RetryUiEvent.RetryClick) },
  )
}
