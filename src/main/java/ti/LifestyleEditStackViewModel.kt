/*
 * Keeps the category and the chosen answer ids as private fields and rebuilds the whole screen
 * content from them on each event, carrying search text and flags over from the last state.
 * initialize must run first: until it finds a category, content ignores its arguments and submit
 * does nothing. Submit sets loading, stores the ids in a coroutine, then posts Submitted or shows
 * an error dialog that stays until it is closed.
 */
package ti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.dorsano.domain.usecase.StoreSelectedLifestyleValuesUseCase
import de.bravivan.dorsano.view.model.LifestyleEditStackDialog
import de.bravivan.dorsano.view.model.LifestyleEditStackScreenContent
import de.bravivan.dorsano.view.model.LifestyleEditStackUiEvent
import de.bravivan.dorsano.view.model.LifestyleEditStackUiState
import de.bravivan.dorsano.view.model.SelectedAnswers
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import editprofile.lifestyle.picker.LifestyleSectionFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The lifestyle edit stack of one category: its lifestyles as chips, the member's answers
 * selected; a search field narrows the chips, and submit stores the selection as the category's
 * similarity values.
 */
class LifestyleEditStackViewModel(
    private val getSupportedLifestyleCategories: GetSupportedLifestyleCategoriesUseCase,
    private val lifestyleSectionFactory: LifestyleSectionFactory,
    private val storeSelectedLifestyleValues: StoreSelectedLifestyleValuesUseCase,
) : ViewModel() {

    /**
     * Initial gives the screen an empty headline to draw until initialize finds the category.
     */
    private val state = MutableStateFlow<LifestyleEditStackUiState>(
        LifestyleEditStackUiState.Initial(LifestyleEditStackScreenContent(headline = "", color = androidx.compose.ui.graphics.Color.Unspecified))
    )
    val uiState: StateFlow<LifestyleEditStackUiState> = state

    private val navigation = MutableLiveData<LifestyleEditStackNavigationEvent>()
    fun navigationEvents(): LiveData<LifestyleEditStackNavigationEvent> = navigation

    private var category: LifestyleCategory? = null
    /**
     * Toggled by chip taps and sent as a whole on submit.
     */
    private var selectedIds: Set<Long> = emptySet()

    /** Runs again after a configuration change; the stack keeps the selection made so far. */
    fun initialize(lifestyleCategoryId: Long, selectedAnswers: SelectedAnswers) {
        // Testing category rather than a flag lets a call whose id matched nothing be retried
        // later.
        if (category != null) return
        val found = getSupportedLifestyleCategories().firstOrNull { it.identifier.toLong() == lifestyleCategoryId } ?: return
        category = found
        selectedIds = selectedAnswers.answerIds.toSet()
        // Must follow the assignments above, because content reads category and selectedIds.
        state.value = LifestyleEditStackUiState.Content(content(inputText = "", showSearch = false, isLoading = false))
    }

    fun onUiEvent(event: LifestyleEditStackUiEvent) {
        // Each branch carries over from this snapshot the fields its event does not change.
        val current = state.value.editStackScreenContent
        when (event) {
            is LifestyleEditStackUiEvent.OnSelectedEditLifestyleChipClicked -> {
                val id = event.editLifestyleChip.identifier
                // For example, with {3, 7}, tapping 7 gives {3} and tapping 9 gives {3, 7, 9}.
                selectedIds = if (id in selectedIds) selectedIds - id else selectedIds + id
                show(content(current.inputText, current.shouldShowSearchField, current.isLoading))
            }
            LifestyleEditStackUiEvent.OnSearchFieldIconClicked -> show(content(current.inputText, true, current.isLoading))
            // Closing clears the text, so reopening shows every chip.
            LifestyleEditStackUiEvent.OnCloseSearchFieldClicked -> show(content("", false, current.isLoading))
            is LifestyleEditStackUiEvent.OnInputTextChanged -> show(content(event.inputText, current.shouldShowSearchField, current.isLoading))
            LifestyleEditStackUiEvent.OnInputTextRemoved -> show(content("", current.shouldShowSearchField, current.isLoading))
            // Posted without storing the selection.
            LifestyleEditStackUiEvent.OnCloseClicked -> navigation.value = LifestyleEditStackNavigationEvent.Close
            // update replaces only the dialog and keeps the content.
            LifestyleEditStackUiEvent.OnCloseErrorDialogClicked -> state.update { it.copy(dialog = LifestyleEditStackDialog.NoDialog) }
            LifestyleEditStackUiEvent.OnSubmitClicked -> submit()
        }
    }

    private fun submit() {
        // Ignored until a category is set, so no loading appears.
        val categoryId = category?.identifier?.toLong() ?: return
        val current = state.value.editStackScreenContent
        show(current.copy(isLoading = true))
        viewModelScope.launch {
            val result = storeSelectedLifestyleValues(categoryId, selectedIds)
            // Copies the state as it is now, not the snapshot from before launch, so chip or
            // search changes made while storing survive.
            show(state.value.editStackScreenContent.copy(isLoading = false))
            when (result) {
                StoreSelectedLifestyleValuesUseCase.Result.Success -> navigation.value = LifestyleEditStackNavigationEvent.Submitted
                is StoreSelectedLifestyleValuesUseCase.Result.ErrorWithPayload ->
                    state.update { it.copy(dialog = LifestyleEditStackDialog.ErrorDialog(result.errorMessage)) }
                // A plain error carries no message, so the dialog gets an empty one.
                StoreSelectedLifestyleValuesUseCase.Result.Error ->
                    state.update { it.copy(dialog = LifestyleEditStackDialog.ErrorDialog("")) }
            }
        }
    }

    private fun show(content: LifestyleEditStackScreenContent) {
        // Passing the current dialog on keeps an open error dialog through content changes.
        state.value = LifestyleEditStackUiState.Content(content, state.value.dialog)
    }

    /** The category's chips, narrowed to the labels holding [inputText] while the search field is shown. */
    private fun content(inputText: String, showSearch: Boolean, isLoading: Boolean): LifestyleEditStackScreenContent {
        // Before initialize, returns the content already shown and ignores the arguments.
        val category = category ?: return state.value.editStackScreenContent
        val section = lifestyleSectionFactory.create(category.identifier, category.title, category.type, category.lifestyles, selectedIds)
        // Filtering needs both the open field and non-blank text. The trimmed text matches
        // case-insensitively anywhere in a label, so " spor" keeps "Sport" and "Esports".
        val chips = if (showSearch && inputText.isNotBlank()) section.lifestyles.filter { it.label.contains(inputText.trim(), ignoreCase = true) } else section.lifestyles
        return LifestyleEditStackScreenContent(
            headline = section.sectionHeadline,
            color = section.sectionColors.main,
            searchInputResult = chips,
            inputText = inputText,
            shouldShowSearchField = showSearch,
            isLoading = isLoading,
        )
    }
}
