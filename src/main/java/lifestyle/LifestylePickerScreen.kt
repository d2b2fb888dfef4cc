/*
 * Renders the lifestyle picker from a single UI state value and turns every user action into a
 * LifestylePickerUiEvent passed to one handler. The state's subtype picks the layout: Search gets
 * a search bar and a flat list of matching sections, Content gets a tab row above a horizontal
 * pager of sections, and Initial gets an empty scaffold body. The pager is the source of truth for
 * the current section: tab clicks only animate it, and a flow on its current page updates the
 * highlighted tab and reports the section id upward. Loading, error and removal overlays are
 * composed after the scaffold, and each checks overlayUiState itself.
 */
package lifestyle

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerOverlayUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import app.widgets.FullScreenLoading
import app.ui.lifestylechip.EditLifestyleChip
import buttons.SubmitButton
import resources.R
import strings.stringResource
import util.doNothing
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun LifestylePickerScreen(
    uiState: LifestylePickerUiState,
    uiEventHandler: (LifestylePickerUiEvent) -> Unit
) {
    Scaffold(
        topBar = {
            if (uiState is LifestylePickerUiState.Search) {
                // The search bar replaces the regular top bar only in the Search state; Content
                // and Initial both get the regular top bar.
                LifestylePickerSearchBar(
                    searchTerm = uiState.term,
                    iconRes = android.R.drawable.ic_menu_close_clear_cancel,
                    uiEventHandler = uiEventHandler
                )
            } else {
                LifestylePickerTopBar(onEvent = uiEventHandler)
            }
        },
        content = { paddingValues ->
            when (uiState) {
                is LifestylePickerUiState.Content ->
                    LifestyleContent(paddingValues = paddingValues, content = uiState, onEvent = uiEventHandler)
                is LifestylePickerUiState.Initial -> doNothing()
                is LifestylePickerUiState.Search ->
                    LifestyleSearchResultContent(
                        paddingValues = paddingValues,
                        search = uiState,
                        onEvent = uiEventHandler
                    )
            }
        }
    )

    // Each overlay composable renders nothing unless overlayUiState has its matching type, so
    // calling all three unconditionally is fine.
    LoadingContent(uiState)
    ErrorContent(uiState, uiEventHandler)
    RemoveContent(uiState, uiEventHandler)
}

@Composable
private fun LifestyleContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    content: LifestylePickerUiState.Content,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The initial page is read only when the pager state is first created, while the page-count
    // lambda reads the current list size, so the count follows later section lists.
    val pagerState =
        rememberPagerState(content.currentSectionIndex) { content.lifestyleSections.size }
    // Keyed on currentSectionIndex, so a new index from the state resets the highlighted tab;
    // otherwise only the pager flow below changes it.
    var selectedPage by remember(content.currentSectionIndex) {
        mutableIntStateOf(content.currentSectionIndex)
    }

    // Tab clicks never set selectedPage directly; the highlight moves only when the pager's
    // currentPage changes and the flow below reacts.
    fun scrollToSection(page: Int) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(page)
        }
    }

    Column(modifier = modifier.padding(paddingValues)) {
        SectionsTabRow(
            modifier = Modifier.padding(bottom = SpacingTokens.small()),
            lifestyleSections = content.lifestyleSections,
            selectedIndex = selectedPage,
            onTabSelected = ::scrollToSection
        )

        // The weight gives the pager all height left between the tab row and the button, and one
        // extra page on each side stays composed so neighbouring pages are ready while swiping.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f), beyondViewportPageCount = 1) { index ->
            LifestyleSection(
                section = content.lifestyleSections[index],
                showBackground = index == selectedPage,
                onEvent = onEvent
            )
        }

        // The loading state is shown only while submitUiState is EXECUTING; onClick sends Cancel,
        // onSecondaryClick sends Next, and the submit label comes from the state.
        SubmitButton(
            isLoading = content.submitUiState == SubmitUiState.EXECUTING,
            onClick = { onEvent(LifestylePickerUiEvent.Cancel) },
            onSecondaryClick = { onEvent(LifestylePickerUiEvent.Next) },
            cancelTextRes = R.string.cancel,
            submitTextRes = content.submitTextRes
        )
    }

    val currentSections by rememberUpdatedState(content.lifestyleSections)

    // Keeps the selected tab and the selected category in sync with the pager
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the page present when collection starts and then only distinct
        // changes, so SelectCategory is also sent once for the initial page; the page must be a
        // valid index into the current section list.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            selectedPage = page
            // Indexes the latest section list from the state, while the effect stays keyed only on
            // pagerState.
            val selectedSection = currentSections[page]
            onEvent(LifestylePickerUiEvent.SelectCategory(selectedSection.id))
        }
    }
}

@Composable
private fun LifestyleSection(
    modifier: Modifier = Modifier,
    section: LifestyleSection,
    showBackground: Boolean,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // A new scroll state is created whenever the page's selection changes
    val scrollState = remember(showBackground) { ScrollState(0) }

    // Each page fills the pager and scrolls on its own, so switching pages keeps every section's
    // scroll position separate.
    LifestyleList(
        modifier = modifier
            .padding(horizontal = SpacingTokens.large())
            .fillMaxSize()
            .verticalScroll(scrollState),
        section = section,
        onEvent = onEvent
    )
}

@Composable
private fun LifestyleSearchResultContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    search: LifestylePickerUiState.Search,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // Not keyed on the term, so the scroll position survives as the user edits the search.
    val scrollState = remember { ScrollState(0) }

    // Scaffold padding is applied inside verticalScroll, so the space reserved for the top bar
    // scrolls along with the results instead of staying fixed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = SpacingTokens.large())
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.extraLarge(), Alignment.Top)
    ) {
        // An empty result list shows NoResultContent with the searched term, and its suggestion
        // click sends OnOpenWelroRa.
        if (search.result.isNotEmpty()) {
            search.result.forEach { section -> LifestyleSearchResultSection(section, onEvent) }
        } else {
            NoResultContent(
                searchedInput = search.term,
                color = DlsColors.textSecondary,
                onSuggestionClicked = { onEvent(LifestylePickerUiEvent.OnOpenWelroRa) }
            )
        }
    }
}

@Composable
private fun LifestyleSearchResultSection(
    section: LifestyleSection,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        // The headline is uppercased and drawn in the section's main color, matching the tab text
        // color used in the paged view.
        Text(
            text = section.sectionHeadline.uppercase(),
            style = DlsTextStyles.headlineMediumStyle(
                color = section.sectionColors.main
            ),
            modifier = Modifier.fillMaxWidth()
        )
        // Called with the default modifier, so the list has no scroll of its own and the outer
        // column scrolls all sections together.
        LifestyleList(section = section, onEvent = onEvent)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LifestyleList(
    modifier: Modifier = Modifier,
    section: LifestyleSection,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // Chips wrap onto new rows as width runs out, with small gaps in both directions and large
    // padding above and below the group.
    FlowRow(
        modifier = modifier
            .padding(
                top = SpacingTokens.large(),
                bottom = SpacingTokens.large()
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.small())
    ) {
        // Selection is never toggled locally: a click sends SelectLifestyle with the chip's
        // identifier, and the new state comes back through isSelected.
        section.lifestyles.forEach { chip ->
            EditLifestyleChip(
                label = chip.label,
                selected = chip.isSelected,
                onClick = { onEvent(LifestylePickerUiEvent.SelectLifestyle(chip.identifier)) },
                iconResId = chip.lifestyleIconResId,
                containerColor = chip.color
            ) {}
        }
    }
}

@Composable
private fun LoadingContent(uiState: LifestylePickerUiState) {
    if (uiState.overlayUiState is LifestylePickerOverlayUiState.Execution) {
        // The loading view is drawn with a 60 percent black tint while the overlay is Execution.
        FullScreenLoading(color = Color.Black.copy(alpha = 0.6f))
    }
}

@Composable
private fun RemoveContent(
    uiState: LifestylePickerUiState,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    // Reading overlayUiState into a local value lets the following type check smart-cast it, so
    // label and id can be read.
    val overlayUiState = uiState.overlayUiState

    if (overlayUiState is LifestylePickerOverlayUiState.LifestyleRemovalConfirmation) {
        // Dismissing sends CancelLifestyleDeselection; confirming sends DeselectLifestyle with the
        // id held by the overlay state.
        RemoveLifestyleHighlightDialog(
            itemName = overlayUiState.label,
            dismissClickListener = { onEvent(LifestylePickerUiEvent.CancelLifestyleDeselection) },
            removeClickListener = { onEvent(LifestylePickerUiEvent.DeselectLifestyle(overlayUiState.id)) }
        )
    }
}

@Composable
private fun SectionsTabRow(
    modifier: Modifier = Modifier,
    lifestyleSections: List<LifestyleSection>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    // Indicator and divider are emptied, so the selected tab is marked only by the background
    // SectionTab draws behind it.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        edgePadding = SpacingTokens.inset(),
        indicator = {},
        divider = {},
    ) {
        // Tab positions match pager page indexes one-to-one because both come from the same
        // section list order.
        lifestyleSections.forEachIndexed { index, section ->
            SectionTab(
                text = section.sectionHeadline,
                color = section.sectionColors.main,
                backgroundColor = section.sectionColors.background,
                index = index,
                selected = index == selectedIndex,
                onTabSelected = onTabSelected
            )
        }
    }
}

@Composable
private fun SectionTab(
    text: String,
    color: Color,
    backgroundColor: Color,
    index: Int,
    selected: Boolean,
    onTabSelected: (Int) -> Unit
) {
    // Only the selected tab gets the rounded background in the section's background color; every
    // tab gets the same horizontal padding, so widths do not jump on selection.
    val tabModifier =
        remember(selected) {
            val paddedModifier = Modifier.padding(horizontal = SpacingTokens.medium())
            if (selected) {
                paddedModifier.background(backgroundColor, DlsShapes.roundedCorner())
            } else {
                paddedModifier
            }
        }

    Tab(
        selected = selected,
        onClick = { onTabSelected(index) },
        modifier = tabModifier.clip(DlsShapes.roundedCorner()),
        selectedContentColor = color,
        content = {
            Text(
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.inset(),
                    vertical = SpacingTokens.small()
                ),
                style = DlsTextStyles.headlineMediumStyle(color = color),
                text = text.trim()
            )
        }
    )
}

@Composable
private fun ErrorContent(
    uiState: LifestylePickerUiState,
    onEvent: (LifestylePickerUiEvent) -> Unit
) {
    if (uiState.overlayUiState is LifestylePickerOverlayUiState.Error) {
        // Every error overlay shows the same generic message; dismissing sends Cancel and
        // confirming sends Retry.
        val message = stringResource(id = R.string.error_generic)

        ErrorDialog(
            message = message,
            onDismissRequest = { onEvent(LifestylePickerUiEvent.Cancel) },
            onConfirmRequest = { onEvent(LifestylePickerUiEvent.Retry) }
        )
    }
}
