/*
 * Loads the unanswered questions once, when the view model is created, and publishes them as
 * state. A picked question and closing are both sent as navigation events through a buffered
 * channel.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Lists the questions the member has not answered yet, those named by the arguments first. */
class ProfileQuestionPickerViewModel(
    args: ProfileQuestionPickerNavigationArgs,
    getUnansweredAboutMes: GetUnansweredAboutMeAnswersUseCase,
) : ViewModel() {

    private val questions = MutableStateFlow<List<EditableAboutMe>>(emptyList())
    val uiState: StateFlow<List<EditableAboutMe>> = questions

    /**
     * Buffered, so trySend returns at once and events wait while nobody collects.
     */
    private val navigation = Channel<ProfileQuestionPickerNavigationEvent>(Channel.BUFFERED)
    val navigationEvents: Flow<ProfileQuestionPickerNavigationEvent> = navigation.receiveAsFlow()

    init {
        viewModelScope.launch {
            val result = getUnansweredAboutMes()
            // sortedBy on a Boolean puts false first and keeps the order otherwise, so ids named
            // in args.questionId lead in their original order. For ids [1,2,3] with questionId
            // [3], the keys are [true,true,false] and the order becomes [3,1,2]. On failure the
            // list stays empty.
            if (result is Result.Success) questions.value = result.data.questions.sortedBy { it.id !in args.questionId }
        }
    }

    fun onQuestionPicked(question: EditableAboutMe) {
        navigation.trySend(ProfileQuestionPickerNavigationEvent.OpenProfileQuestionFreetextEditor(question))
    }

    fun onClose() {
        navigation.trySend(ProfileQuestionPickerNavigationEvent.Close)
    }

    fun interface Factory {
        fun create(args: ProfileQuestionPickerNavigationArgs): ProfileQuestionPickerViewModel
    }
}
