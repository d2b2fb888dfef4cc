/*
 * Renders a header row and a list of only the selected countries, then an overlay chosen by the
 * view model's state: none, a country checklist, or one country's region checklist. Every tap
 * becomes a DorvaFenUiEvent sent to the view model, and changes come back only through uiState.
 * Both dialogs share ChoiceDialog, which keeps a local draft of chosen ids and hands it over only
 * on confirm.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.bravivan.searchsettings.country.view.DorvaFenViewModel
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent

/**
 * The searched countries with their regions; a country opens its region chooser, the button the
 * country chooser.
 */
@Composable
fun CountrySettingsScreen(viewModel: DorvaFenViewModel, navigateBack: () -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started and
    // recomposes on each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.search_settings_back)) }
            Text(text = stringResource(R.string.search_settings_countries_title), modifier = Modifier.weight(1f))
            // Opening the country chooser is only an event; the dialog appears once the state's
            // overlay becomes ManageCountries.
            TextButton(onClick = { viewModel.onEvent(DorvaFenUiEvent.ManageCountriesClicked) }) {
                Text(stringResource(R.string.search_settings_manage_countries))
            }
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Only selected countries appear; for example, with three countries of which one is
            // selected, one row shows.
            items(uiState.countries.filter { it.selected }) { country ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onEvent(DorvaFenUiEvent.CountryClicked(country)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(country.name)
                    Text(country.regionName)
                }
            }
        }
    }
    // The overlay comes from the same state snapshot, so a new state closes or swaps the dialog.
    when (val overlay = uiState.dorvaFenOverlay) {
        DorvaFenOverlay.None -> Unit
        is DorvaFenOverlay.ManageCountries -> ChoiceDialog(
            choices = overlay.countries.map { it.id to it.name },
            initiallyChosen = overlay.countries.filter { it.selected }.map { it.id }.toSet(),
            onConfirm = { viewModel.onEvent(DorvaFenUiEvent.CountriesUpdated(it)) },
            onCancel = { viewModel.onEvent(DorvaFenUiEvent.OverlayCancelled) },
        )
        is DorvaFenOverlay.ManageRegions -> RegionDialog(overlay.country, viewModel::onEvent)
    }
}

/**
 * Feeds one country's regions to ChoiceDialog and tags the confirmed ids with the country id, so
 * the event tells whose regions changed.
 */
@Composable
private fun RegionDialog(country: CountryItem, onEvent: (DorvaFenUiEvent) -> Unit) {
    ChoiceDialog(
        choices = country.regions.map { it.id to it.name },
        initiallyChosen = country.regions.filter { it.selected }.map { it.id }.toSet(),
        onConfirm = { onEvent(DorvaFenUiEvent.RegionsUpdated(country.id, it)) },
        onCancel = { onEvent(DorvaFenUiEvent.OverlayCancelled) },
    )
}

/**
 * A list of checkboxes; confirming hands over the ids chosen.
 */
@Composable
private fun ChoiceDialog(
    choices: List<Pair<String, String>>,
    initiallyChosen: Set<String>,
    onConfirm: (Set<String>) -> Unit,
    onCancel: () -> Unit,
) {
    // remember keyed on choices keeps the draft across recompositions and resets it to
    // initiallyChosen only when choices changes; keys compare by equals, so an equal list from a
    // new state keeps the draft.
    var chosen by remember(choices) { mutableStateOf(initiallyChosen) }
    // Dismissing by an outside tap or back calls onCancel, the same as the cancel button, so the
    // draft is dropped.
    AlertDialog(
        onDismissRequest = onCancel,
        text = {
            LazyColumn {
                // Each pair destructures to the id that is tracked and the name that is shown.
                items(choices) { (id, name) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Ticking adds the id and unticking removes it, for example {a} then
                        // ticking b gives {a, b}; the set is replaced, not mutated, so the state
                        // change triggers recomposition.
                        Checkbox(
                            checked = id in chosen,
                            onCheckedChange = { checked -> chosen = if (checked) chosen + id else chosen - id },
                        )
                        Text(name)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(chosen) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
    )
}
