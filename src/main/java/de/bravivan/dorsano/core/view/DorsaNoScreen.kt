package de.bravivan.dorsano.core.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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

/**
 * The own profile: the completeness, then the profile's answers and elements as they are stored.
 */
@Composable
fun DorsaNoScreen(state: DorsaNoUiState, onEvent: (DorsaNoUiEvent) -> Unit) {
    when (state) {
        DorsaNoUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is DorsaNoUiState.Error -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.tk_own_profile_load_error))
            TextButton(onClick = { onEvent(DorsaNoUiEvent.Retry) }) {
                Text(stringResource(R.string.tk_own_profile_retry))
            }
        }

        is DorsaNoUiState.Content -> LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                TextButton(onClick = { onEvent(DorsaNoUiEvent.OpenSettings) }) {
                    Text(stringResource(R.string.tk_menu_nav_settings))
                }
            }
            item { Text(state.chiffre) }
            item {
                val progress = state.completeness.progress
                Text(stringResource(R.string.tk_own_profile_completeness, (progress.progress * 100).toInt()))
                LinearProgressIndicator(progress = { progress.progress })
                Text(stringResource(progress.completionStringResourceId))
            }
            item {
                TextButton(onClick = { onEvent(DorsaNoUiEvent.EditPhotos) }) {
                    Text(stringResource(R.string.edit_gallery_edit_photos))
                }
            }
            items(state.completeness.hints) { hint ->
                Column {
                    Text(hint.title)
                    Text(hint.description)
                }
            }
            itemsIndexed(state.aboutMes + state.openAboutMes) { index, aboutMe ->
                Column(Modifier.clickable { onEvent(DorsaNoUiEvent.AboutMeClicked(aboutMe)) }) {
                    Text(aboutMe.topic)
                    aboutMe.answer?.let { Text(it) }
                    if (index < state.aboutMes.size) {
                        Row {
                            TextButton(onClick = { onEvent(DorsaNoUiEvent.DeleteAboutMe(aboutMe)) }) {
                                Text(stringResource(R.string.delete))
                            }
                            if (index > 0) {
                                TextButton(onClick = { onEvent(DorsaNoUiEvent.MoveAboutMe(index, index - 1)) }) {
                                    Text(stringResource(R.string.move_up))
                                }
                            }
                        }
                    }
                }
            }
            item {
                TextButton(onClick = { onEvent(DorsaNoUiEvent.OpenQuestionPicker) }) {
                    Text(stringResource(R.string.profile_question_picker_show_all))
                }
            }
            item {
                TextButton(onClick = { onEvent(DorsaNoUiEvent.EditLifestyles) }) {
                    Text(stringResource(R.string.lifestyle_picker_edit))
                }
            }
            items(state.highlights.zip(state.highlightItems)) { (highlight, item) ->
                CoreLifestyleHighlight(
                    item = item,
                    iconSize = 48.dp,
                    iconPadding = 12.dp,
                    footerTopPadding = 8.dp,
                    shape = RoundedCornerShape(16.dp),
                    titleTextStyle = MaterialTheme.typography.titleMedium,
                    contentTextStyle = MaterialTheme.typography.bodyMedium,
                    onClick = { onEvent(DorsaNoUiEvent.HighlightClicked(highlight)) },
                    footer = {},
                    noTextContent = {},
                )
            }
            items(state.profileElements) { element ->
                Text(element.shownValue(), Modifier.clickable { onEvent(DorsaNoUiEvent.ElementClicked(element.id)) })
            }
        }
    }
}

private fun ProfileElement.shownValue(): String =
    (text ?: valueFreetext ?: valueSingleChoice ?: valueMultiChoice?.joinToString() ?: valueNumber?.toString())
        ?.let { "${id.name}: $it" } ?: id.name
