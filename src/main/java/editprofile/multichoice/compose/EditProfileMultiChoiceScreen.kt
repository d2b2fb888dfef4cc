/*
 * Renders a profile-editing screen where the user ticks options from a translated list and,
 * optionally, enters free text, all drawn from an immutable UI state. Every user action goes back
 * through the single handleUiEvent callback, and the new state comes back in. The caller owns the
 * selection, the free-text value, the overlay and the submitting flag. This code only holds
 * whether the free-text dialog is open and the dialog's draft text. Both the toolbar back arrow
 * and system back send SaveAndClose rather than leaving directly.
 */
package editprofile.multichoice.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import app.ui.photoreview.PhotoReviewTag as ReviewTag
import resources.stringResource
import app.ui.theme.DlsTextStyles
import util.doNothing
import compose.listitem.DlsListItem
import compose.navigation.DlsTopAppBar
import compose.textfield.DlsTextField
import dialogs.DlsDialog
import dls.R as DlsR
import editprofile.R
import editprofile.core.compose.LoadingOverlay
import editprofile.core.compose.SubmittingIndicator
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import de.bravivan.dorsano.edit.multichoice.view.model.FreetextState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

@Composable
internal fun EditProfileMultiChoiceScreen(uiState: EditProfileMultiChoiceUiState, handleUiEvent: (EditProfileMultiChoiceUiEvent) -> Unit) {
  // The overlay and the submitting indicator are emitted after the content inside the same slot,
  // so they are drawn over the list.
  Scaffold(
    topBar = {
      DlsTopAppBar(
        title = uiState.title,
        backButtonAction = { handleUiEvent(EditProfileMultiChoiceUiEvent.SaveAndClose) }
      )
    },
    content = { padding ->
      EditProfileMultiChoiceContent(padding, uiState, handleUiEvent)
      when (val overlayState = uiState.overlayState) {
        is EditProfileOverlayState.NoOverlay -> doNothing()
        is EditProfileOverlayState.ShowSubmissionError -> {
          LoadingOverlay(
            loadingState = overlayState.statusCode,
            errorMessage = overlayState.errorMessage,
            retry = { handleUiEvent(EditProfileMultiChoiceUiEvent.RetrySubmission) },
            navigateUp = { handleUiEvent(EditProfileMultiChoiceUiEvent.NavigateUp) },
            cancelLoading = { handleUiEvent(EditProfileMultiChoiceUiEvent.DismissOverlay) }
          )
        }
      }
      SubmittingIndicator(show = uiState.submitting)
    }
  )
  // Without this handler, system back would leave the screen without saving; it sends the same
  // event as the toolbar arrow.
  BackHandler { handleUiEvent(EditProfileMultiChoiceUiEvent.SaveAndClose) }
}

@Composable
private fun EditProfileMultiChoiceContent(padding: PaddingValues, state: EditProfileMultiChoiceUiState, handleUiEvent: (EditProfileMultiChoiceUiEvent) -> Unit) {
  LazyColumn(
    contentPadding = padding
  ) {
    // Rows are keyed by item.key so they keep their identity when the list changes, and LazyColumn
    // rejects duplicate keys. A row is checked only when its key is in selectedKeys, so a tap just
    // emits OnItemSelected and waits for new state.
    items(items = state.items, key = { it.key }) { item: ProfileElementTranslation ->
      MultiChoiceItem(title = item.translation, checked = state.selectedKeys.contains(item.key), onClick = { handleUiEvent.invoke(EditProfileMultiChoiceUiEvent.OnItemSelected(item.key)) })
    }
    // The free-text row is added as one extra item after all option rows, and only when the state
    // is WithFreetext.
    when (val freetextState = state.freetextState) {
      is FreetextState.WithoutFreetext -> doNothing()
      is FreetextState.WithFreetext -> {
        item {
          FreeTextItem(
            freetext = freetextState,
            label = state.title,
            onFreetextChange = { handleUiEvent(EditProfileMultiChoiceUiEvent.OnFreetextChanged(it)) }
          )
        }
      }
    }
  }
}

@Composable
private fun MultiChoiceItem(title: String, checked: Boolean, onClick: () -> Unit) {
  // The whole row is toggleable with the checkbox role, and the checkbox has no onCheckedChange,
  // so it only displays the state. A tap therefore produces one event instead of two.
  DlsListItem(
    title = title,
    modifier = Modifier.toggleable(
      value = checked,
      role = Role.Checkbox,
      onValueChange = {
        onClick()
      }
    ),
    trailing = {
      Checkbox(checked = checked, onCheckedChange = null)
    },
  )
}

@Composable
private fun FreeTextItem(freetext: FreetextState.WithFreetext, label: String, onFreetextChange: (String) -> Unit) {
  val title = stringResource(R.string.edit_profile_default_item_title)
  val contentDescription = stringResource(R.string.edit_profile_a11y_freetext_add)
  val freetextValue = freetext.freetextValue
  // Shows the entered freetext, or the default title while nothing is entered
  val displayedText = freetextValue ?: title
  // Any non-null value ticks the box, including an empty string; only null leaves it unticked.
  val checked = freetextValue != null
  // With no value, the spoken description is the title followed by a colon and nothing after it.
  val semanticsDescription = "$title: ${freetextValue.orEmpty()}"
  // A plain remember keeps the dialog flag across recompositions but not across configuration
  // changes.
  var showDialog by remember {
    mutableStateOf(false)
  }
  if (showDialog) {
    FreetextDialog(
      initialValue = freetextValue,
      bodyText = label,
      label = title,
      freetext = freetext,
      onConfirmation = onFreetextChange,
      onDismissRequest = { showDialog = false }
    )
  }
  DlsListItem(
    title = {
      Text(
        text = displayedText,
        style = DlsTextStyles.instance.labelStyle()
      )
    },
    modifier = Modifier.clearAndSetSemantics {
      this.contentDescription = semanticsDescription
      onClick(label = contentDescription) {
        showDialog = true
        // Returning true reports the accessibility click as handled.
        true
      }
    },
        overline = if (freetext.reviewTagState is ReviewTagUiState.Show) {
          { ReviewTag((freetext.reviewTagState as ReviewTagUiState.Show).reviewTagState) }
        } else {
          null
        },
    onClick = { showDialog = true },
    trailing = {
      Checkbox(checked = checked, onCheckedChange = { showDialog = true })
    },
    trailingControls = {
      IconButton(
        onClick = { showDialog = true }
      ) {
        // No description is set, because the row's cleared semantics already describe the edit
        // action.
        Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
      }
    },
  )
}

@Composable
private fun FreetextDialog(
  initialValue: String?,
  bodyText: String,
  label: String,
  freetext: FreetextState.WithFreetext,
  onConfirmation: (String) -> Unit,
  onDismissRequest: () -> Unit
) {
  // The draft is seeded only when the dialog enters composition. Closing it without saving
  // discards the draft, and the next opening reads initialValue again.
  var text by remember {
    mutableStateOf(initialValue.orEmpty())
  }
  // Save is enabled only while the length is within the limit; with a limit of 100, a
  // 101-character draft disables it.
  val valid = text.length <= freetext.freetextMaxLength
  // Confirming first passes the draft up and then closes the dialog. Close, back and outside
  // dismissal only close it, without sending the text.
  DlsDialog(
    title = {
      Text(
        text = bodyText,
        style = DlsTextStyles.instance.bodyStyle()
      )
    },
    text = {
      DlsTextField(
        value = text,
        label = label,
        onValueChange = { text = it },
        maxLength = freetext.freetextMaxLength
      )
    },
    confirmButtonText = stringResource(DlsR.string.save),
    onConfirmation = {
      onConfirmation(text)
      onDismissRequest()
    },
    dismissButtonText = stringResource(DlsR.string.close),
    onDismissRequest = onDismissRequest,
    confirmationEnabled = valid,
    onBackPressed = onDismissRequest
  )
}
