/*
 * Renders the own-profile screen from a DorsaNoUiState: a spinner while loading, a message with
 * retry on error, otherwise one lazy list of sections in a fixed order. Besides the drag order of
 * the answered questions, the screen keeps no logic of its own; every tap becomes a DorsaNoUiEvent
 * passed to onEvent. The answered questions are copied into local state so a drag can reorder them
 * at once, while the final order leaves only as an event.
 */
package de.bravivan.dorsano.core.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import profile.R
import valvono.CoreLifestyleHighlight
import section.addMySongSection
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import section.OptInHintFirstnameAndPhoto
import section.profileQuestionSection
import section.addAboutMeStatement
import section.profileQuestionKey
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The own profile: the header, completeness, about-me statement and questions, lifestyles and
 * highlights, fact file and entertainment elements, as `DorsaNoUiStateFactory` builds them.
 */
@Composable
fun DorsaNoScreen(state: DorsaNoUiState, onEvent: (DorsaNoUiEvent) -> Unit) {
    when (state) {
        is DorsaNoUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is DorsaNoUiState.Error -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.tk_own_profile_load_error))
            // Retry only raises the event; this composable never switches itself back to loading.
            TextButton(onClick = { onEvent(DorsaNoUiEvent.Retry) }) {
                Text(stringResource(R.string.tk_own_profile_retry))
            }
        }

        is DorsaNoUiState.Content -> {
            // Captured here so the question section can trigger haptic feedback on the host view.
            val view = LocalView.current
            // One list state is shared by the LazyColumn and the reorder state, so drag targets
            // are found in the same item positions.
            val listState = rememberLazyListState()
            // The answered questions as the member drags them; sent in their new order when the drag ends.
            var questions by remember(state.aboutMeVariants) { mutableStateOf(state.aboutMeVariants) }
            // Called while an item is dragged over another; from and to are lazy list items whose
            // keys are matched against profileQuestionKey.
            val reorderState = rememberReorderableLazyListState(listState) { from, to ->
                val fromIndex = questions.indexOfFirst { it.profileQuestionKey() == from.key }
                val toIndex = questions.indexOfFirst { it.profileQuestionKey() == to.key }
                // Example: [A, B, C] with A dropped onto C gives fromIndex 0 and toIndex 2;
                // removeAt leaves [B, C] and add puts A at 2, giving [B, C, A]. A key of an item
                // outside the questions gives -1 and the move is ignored.
                if (fromIndex >= 0 && toIndex >= 0) questions = questions.toMutableList().apply { add(toIndex, removeAt(fromIndex)) }
            }
            LazyColumn(
                Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    TextButton(onClick = { onEvent(DorsaNoUiEvent.OpenSettings) }) {
                        Text(stringResource(R.string.tk_menu_nav_settings))
                    }
                }
                item {
                    OptInHintFirstnameAndPhoto(
                        visible = state.isFirstnameAndPhotoOptinHintVisible,
                        onClick = { onEvent(DorsaNoUiEvent.OpenOptIn) },
                    )
                }
                item { Text(state.header.chiffre) }
                // progress runs from 0 to 1 and toInt truncates, so 0.426 shows as 42 and 0.999 as
                // 99.
                item {
                    val progress = state.completeness.progress
                    Text(stringResource(R.string.tk_own_profile_completeness, (progress.progress * 100).toInt()))
                    // The lambda form lets the indicator read the value when it draws.
                    LinearProgressIndicator(progress = { progress.progress })
                    Text(stringResource(progress.completionStringResourceId))
                }
                item {
                    TextButton(onClick = { onEvent(DorsaNoUiEvent.EditPhotos) }) {
                        Text(stringResource(R.string.edit_gallery_edit_photos))
                    }
                }
                // Hints are only shown here; this screen gives them no click handling.
                items(state.completeness.hints) { hint ->
                    Column {
                        Text(hint.title)
                        Text(hint.description)
                    }
                }
                // The statement is opened through the generic element event with the statement's
                // element id.
                addAboutMeStatement(state.aboutMeStatement) {
                    onEvent(DorsaNoUiEvent.ElementClicked(ProfileElementId.ABOUT_ME_STATEMENT))
                }
                // Gets the local questions, not state.aboutMeVariants, so dragged order shows at
                // once; onMoveItem reports each move and onItemsMoved sends the final id order.
                profileQuestionSection(
                    profileQuestions = questions,
                    openProfileQuestions = state.configurationAboutMes,
                    reorderState = reorderState,
                    onClick = { onEvent(DorsaNoUiEvent.AboutMeClicked(it)) },
                    onSwipe = { onEvent(DorsaNoUiEvent.DeleteAboutMe(it)) },
                    onOpenPickerClick = { onEvent(DorsaNoUiEvent.OpenQuestionPicker) },
                    onMoveItem = { from, to -> onEvent(DorsaNoUiEvent.MoveAboutMe(from, to)) },
                    onItemsMoved = { ids -> onEvent(DorsaNoUiEvent.OrderAboutMes(ids)) },
                    onPerformHapticFeedback = { view.performHapticFeedback(it) },
                )
                item {
                    TextButton(onClick = { onEvent(DorsaNoUiEvent.EditLifestyles) }) {
                        Text(stringResource(R.string.lifestyle_picker_edit))
                    }
                }
                items(state.lifestyleChipGroupElements) { group ->
                    Column {
                        Text(group.title)
                        // The safe cast keeps only similarity chips, and joinToString separates
                        // their labels with a comma and space; a group without such chips shows an
                        // empty line.
                        Text(group.lifestyleChips.mapNotNull { (it as? LifestyleChipUiModel.SimilarityChip)?.label }.joinToString())
                    }
                }
                // Each highlight reports its identifier on click; the footer and no-text slots are
                // passed empty.
                items(state.valvoNo) { item ->
                    CoreLifestyleHighlight(
                        item = item,
                        iconSize = 48.dp,
                        iconPadding = 12.dp,
                        footerTopPadding = 8.dp,
                        shape = RoundedCornerShape(16.dp),
                        titleTextStyle = MaterialTheme.typography.titleMedium,
                        contentTextStyle = MaterialTheme.typography.bodyMedium,
                        onClick = { onEvent(DorsaNoUiEvent.HighlightClicked(item.identifier)) },
                        footer = {},
                        noTextContent = {},
                    )
                }
                // The song section receives onEvent itself and raises its own events.
                addMySongSection(state.mySong, onEvent)
                items(state.valnoTorItems) { item ->
                    Column(Modifier.clickable { onEvent(DorsaNoUiEvent.ElementClicked(item.profileElementId)) }) {
                        Text(item.topicText)
                        Text(item.descriptiveText)
                    }
                }
                // Entertainment elements share the generic element event, keyed by their element
                // id.
                items(state.entertainmentElements) { element ->
                    Text(element.shownValue(), Modifier.clickable { onEvent(DorsaNoUiEvent.ElementClicked(element.id)) })
                }
            }
        }
    }
}

/**
 * Takes the first non-null of text, free text, single choice, the joined multi choice and the
 * number, prefixed with the id name; an element holding only valueNumber 180 shows its id name, a
 * colon and 180, and one with no value shows just the id name.
 */
private fun ProfileElement.shownValue(): String =
    (text ?: valueFreetext ?: valueSingleChoice ?: valueMultiChoice?.joinToString() ?: valueNumber?.toString())
        ?.let { "${id.name}: $it" } ?: id.name
