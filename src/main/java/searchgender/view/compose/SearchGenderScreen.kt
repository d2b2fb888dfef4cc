/*
 * Renders the screen where the user chooses which genders to search for. It is driven entirely by
 * a SearchGenderUiState and reports every interaction as a SearchGenderUiEvent through one handler
 * lambda. SearchGenderScreen wraps a Scaffold whose top bar holds the back and submit buttons. The
 * body switches on the state: a spinner while loading or submitting, nothing for Initial, and
 * otherwise a tri-state select-all row, one checkbox row per gender and legal text. Clicks only
 * send events and never change a selection here, so the caller must pass a new state before
 * anything on screen changes.
 */
package searchgender.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import app.ui.theme.DlsColors
import app.ui.theme.DlsTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import androidx.compose.ui.res.stringResource
import app.widgets.FullScreenLoading
import app.flow.Logger
import app.deeplink.R
import ui.listitem.DlsListItem
import ui.selectionbutton.DlsIconButtonByResId
import dls.buttons.DlsIconButtonDefaults
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerXl
import compose.modifiers.mergeSemantics
import androidx.compose.ui.semantics.semantics
import compose.navigation.NavigationTopBar
import compose.navigation.NavigationIcon

@Composable
fun SearchGenderScreen(
    uiState: SearchGenderUiState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    uiEventHandler: (SearchGenderUiEvent) -> Unit
) {
    DlsTheme {
        // Submit is enabled only for a Content state whose submitEnabled is true, so it stays
        // disabled during ContentLoading and Initial.
        Scaffold(modifier = modifier,
            topBar = {
                Toolbar(
                    uiEventHandler = uiEventHandler,
                    submitEnabled = uiState is SearchGenderUiState.Content && uiState.submitEnabled,
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.navigationBarsPadding(),
                )
            },
            content = { paddingValues ->
                SearchGenderContent(
                    state = uiState,
                    padding = paddingValues,
                    uiEventHandler = uiEventHandler,
                )
            })
    }
}

@Composable
private fun SearchGenderContent(
    state: SearchGenderUiState,
    padding: PaddingValues,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is SearchGenderUiState.Content -> {
            // isSubmitting takes precedence over the list, so the spinner replaces it while the
            // top bar is still drawn from the same Content state.
            if (state.isSubmitting) {
                FullScreenLoading(modifier = modifier)
            } else {
                MainContent(
                    content = state,
                    padding = padding,
                    uiEventHandler = uiEventHandler,
                    modifier = modifier,
                )
            }
        }

        is SearchGenderUiState.ContentLoading -> {
            FullScreenLoading(modifier = modifier)
        }

        is SearchGenderUiState.Initial -> {
            // Initial draws no body, so only the top bar and the snackbar host appear until a
            // later state arrives.
            Logger.noOp()
        }
    }
}

@Composable
private fun MainContent(
    content: SearchGenderUiState.Content,
    padding: PaddingValues,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold padding is placed after verticalScroll, so the insets apply to the scrolled
    // content. selectableGroup marks the rows as one group of choices for accessibility services.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .semantics {
                selectableGroup()
            },
    ) {
        // The select-all row and gender rows appear only when there are genders. With an empty
        // list, all() would be true and the row would wrongly show On.
        if (content.searchGenders.isNotEmpty()) {
            columnSpacerS()
            ShowSelectAllRow(
                uiEventHandler = uiEventHandler,
                genders = content.searchGenders,
            )
            Genders(
                genders = content.searchGenders,
                uiEventHandler = uiEventHandler,
            )
        }
        // The legal text is shown whether or not any genders exist.
        columnSpacerXl()
        LegalContent()
    }
}

@Composable
private fun Toolbar(
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
    submitEnabled: Boolean,
) {
    val title = stringResource(id = R.string.search_gender_title)

    // Back is wired both as onBackClick and as the icon's onClick, and both send OnNavigateBack.
    NavigationTopBar(
        modifier = Modifier,
        title = title,
        onBackClick = { uiEventHandler(SearchGenderUiEvent.OnNavigateBack) },
        navigationIcon = {
            NavigationIcon.Back(
                modifier = Modifier.requiredSize(size = toolbarSize),
                onClick = {
                    uiEventHandler(SearchGenderUiEvent.OnNavigateBack)
                },
            )
        },
        actions = {
            SubmitButton(
                submitEnabled = submitEnabled,
                uiEventHandler = uiEventHandler,
            )
        },
    )
}

@Composable
private fun SubmitButton(
    submitEnabled: Boolean,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
) {
    val contentDescriptionLabel = stringResource(id = R.string.submit)
    val hintLabel = stringResource(id = R.string.submit_enabled_hint)
    // While the button is disabled, the hint is announced before the label
    val accessibilityLabel = if (submitEnabled) {
        contentDescriptionLabel
    } else {
        "$hintLabel,$contentDescriptionLabel"
    }
    DlsIconButtonByResId(modifier = Modifier.requiredSize(size = submitButtonHeight),
        resId = R.drawable.ic_submit,
        config = DlsIconButtonDefaults.config,
        skin = DlsIconButtonDefaults.skin,
        isEnabled = submitEnabled,
        contentDescription = accessibilityLabel,
        onClick = { uiEventHandler(SearchGenderUiEvent.OnSubmitClicked) })
}

@Composable
private fun Genders(
    genders: List<SearchGender>,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
) {
    genders.forEach { gender ->
        GenderSelection(gender = gender, uiEventHandler = uiEventHandler)
    }
}

@Composable
private fun GenderSelection(
    gender: SearchGender,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
) {
    // The whole row is the toggle target with the checkbox role. The Checkbox gets a null
    // onCheckedChange so it only shows the value and does not take clicks itself. The event
    // carries the gender as it was shown, not its new value, so the handler must flip it.
    DlsListItem(
        text = gender.translation,
        modifier = Modifier
            .padding(horizontal = SpacingTokens.rowHorizontal)
            .toggleable(
                value = gender.selected,
                role = Role.Checkbox,
                onValueChange = { uiEventHandler(SearchGenderUiEvent.OnGenderClicked(gender)) }
            ),
        trailingContent = {
            Checkbox(
                checked = gender.selected,
                onCheckedChange = null,
            )
        },
    )
}

@Composable
private fun ShowSelectAllRow(
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
    genders: List<SearchGender>,
) {
    // Derived from the genders only; a click just reports the toggled value
    val selectAllState by remember(genders) {
        // For example, three genders with one selected give Indeterminate, all three give On, and
        // none gives Off. Because the remember key is genders, the value is recomputed whenever a
        // different list arrives.
        val state = when {
            genders.all { it.selected } -> ToggleableState.On
            genders.any { it.selected } -> ToggleableState.Indeterminate
            else -> ToggleableState.Off
        }
        mutableStateOf(state)
    }
    val description = stringResource(id = R.string.select_all)

    // Only the row handles clicks, since the TriStateCheckbox has a null onClick. The row passes
    // the state it currently displays to onSelectAllClicked.
    DlsListItem(
        text = description,
        modifier = Modifier
            .triStateToggleable(
                state = selectAllState,
                role = Role.Checkbox,
                onClick = { onSelectAllClicked(selectAllState, uiEventHandler) },
            ),
        trailingContent = {
            TriStateCheckbox(
                state = selectAllState,
                onClick = null,
            )
        },
    )
}

@Composable
private fun LegalContent() {
    // mergeSemantics lets accessibility services read both paragraphs as one element.
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.contentHorizontal)
            .mergeSemantics(),
    ) {
        Text(
            text = stringResource(id = R.string.legal_text_1),
            style = DlsTextStyles.bodyStyle(
                textColor = DlsColors.textSecondary,
            ),
        )
        columnSpacerM()
        Text(
            text = stringResource(id = R.string.legal_text_2),
            style = DlsTextStyles.bodyStyle(
                textColor = DlsColors.textSecondary,
            ),
        )
    }
}

/**
 * Turns a select-all click into an OnAllClicked event whose flag tells the handler whether to
 * select or clear every gender.
 */
private fun onSelectAllClicked(
    state: ToggleableState,
    uiEventHandler: (SearchGenderUiEvent) -> Unit,
) {
    // On goes to Off, and both Off and Indeterminate go to On. A partly selected list therefore
    // becomes fully selected on the first click, not cleared.
    val newState = when (state) {
        ToggleableState.On -> ToggleableState.Off
        ToggleableState.Off, ToggleableState.Indeterminate -> ToggleableState.On
    }
    // The flag is true only when the new state is On. In the example, Indeterminate becomes On and
    // sends true.
    uiEventHandler(SearchGenderUiEvent.OnAllClicked(newState.isAllSelectedState()))
}

/**
 * Maps On to true and both other states to false. onSelectAllClicked never produces Indeterminate,
 * but the when must still cover it to be exhaustive.
 */
private fun ToggleableState.isAllSelectedState(): Boolean = when (this) {
    ToggleableState.On -> true
    ToggleableState.Indeterminate -> false
    ToggleableState.Off -> false
}

/**
 * Fixed size forced on the back icon with requiredSize.
 */
private val toolbarSize = 28.dp
/**
 * Fixed size forced on the submit icon button with requiredSize.
 */
private val submitButtonHeight = 44.dp
