/*
 * Turns user events on the own profile screen into navigation requests or backend changes, and
 * every change, resume, retry or dismiss ends in load, which rebuilds the whole state. load keeps
 * the last successfully loaded profile in fields that the element, lifestyle, highlight and
 * reorder handlers read, so those do little or nothing before the first success. State goes out
 * through a state flow, navigation through a buffered channel.
 */
package de.bravivan.dorsano.core.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import editprofile.navigation.DorsaNoNavigationEvent
import editprofile.navigation.ProfileElementEditResult
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase
import dorsano.ui.DorsaNoDirections
import dorsano.ui.DorsaNoElementResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import de.bravivan.contract.mysong.domain.IsMySongEnabledUseCase
import de.bravivan.dorsano.core.domain.model.MySongResult
import de.bravivan.dorsano.core.domain.usecase.GetMySongUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase
import dorsano.DorsaNoUiStateFactory
import de.bravivan.contract.mysong.domain.RemoveMySongUseCase
import de.bravivan.contract.translation.domain.Translator
import mysong.MySongStrings

/**
 * Loads the own profile whenever the screen is shown and turns it into the screen's state; data
 * already shown stays while a new load runs.
 */
class DorsaNoViewModelImpl(
    val showBottomNav: Boolean,
    private val getDorsaNoUseCase: GetDorsaNoUseCase,
    private val uiStateFactory: DorsaNoUiStateFactory,
    private val getMySong: GetMySongUseCase,
    private val isMySongEnabled: IsMySongEnabledUseCase,
    private val getUserConfiguration: GetUserConfigurationFromCacheUseCase,
    private val elementResolver: DorsaNoElementResolver,
    private val getProfileElementValues: GetProfileElementValuesUseCase,
    private val getUnansweredAboutMes: GetUnansweredAboutMeAnswersUseCase,
    private val deleteAboutMeQuestion: DeleteAboutMeQuestionUseCase,
    private val orderAboutMeQuestions: OrderAboutMeQuestionsUseCase,
    private val removeMySong: RemoveMySongUseCase,
    private val translator: Translator,
) : ViewModel(), DorsaNoViewModel {

    /**
     * Last successfully loaded profile, null until the first success; a failed load never clears
     * it, so the handlers keep working on the data still shown.
     */
    private var profile: DorsaNo? = null
    private var wrapper: DorsaNoWrapper? = null

    /**
     * Starts as Loading with no menu items; load goes back to Loading only from Error, so a
     * profile already shown is never replaced by a spinner.
     */
    private val state = MutableStateFlow<DorsaNoUiState>(DorsaNoUiState.Loading(emptyList()))
    override val uiState: StateFlow<DorsaNoUiState> = state

    /**
     * Buffered, so trySend from the event handler returns at once; receiveAsFlow hands each event
     * to one collector once, and events sent while nobody collects wait in the buffer.
     */
    private val navigation = Channel<DorsaNoNavigationEvent>(Channel.BUFFERED)
    override val navigationEvents: Flow<DorsaNoNavigationEvent> = navigation.receiveAsFlow()

    override fun handleUIEvent(event: DorsaNoUiEvent) {
        when (event) {
            DorsaNoUiEvent.Dismiss, DorsaNoUiEvent.Retry -> load()
            DorsaNoUiEvent.OpenSettings -> navigation.trySend(DorsaNoNavigationEvent.NavigateToProvidedAction)
            DorsaNoUiEvent.OpenOptIn -> navigation.trySend(DorsaNoNavigationEvent.ShowFirstNameAndUnblurredPhotoOptIn)
            is DorsaNoUiEvent.ElementClicked -> {
                val result = elementResolver.getEditResult(event.id, EditProfileElementTrackingOrigin.ValnoTor(event.id.name), profile)
                // Anything but Result.Success, and a success with null data, becomes
                // ProfileElementEditResult.Failure, so every tap sends exactly one navigation
                // event.
                navigation.trySend(
                    DorsaNoNavigationEvent.ElementNavigation(
                        (result as? Result.Success)?.data ?: ProfileElementEditResult.Failure,
                    ),
                )
            }
            is DorsaNoUiEvent.AboutMeClicked -> navigation.trySend(
                DorsaNoNavigationEvent.ElementNavigation(
                    ProfileElementEditResult.Success(DorsaNoDirections.profileQuestion(event.aboutMe)),
                ),
            )
            // Does nothing before the first successful load, or when the element values have no
            // similarity category; the picker opens on the first category. highlights flattens the
            // answer ids of all the profile's similarities, e.g. answers [1,2] and [3] give
            // [1,2,3], and selectedHighlights are the valvoNo ids widened to Long.
            DorsaNoUiEvent.EditLifestyles -> profile?.let { profile ->
                val firstCategory = getProfileElementValues().similarities.firstOrNull() ?: return@let
                navigation.trySend(
                    DorsaNoNavigationEvent.NavigateToLifestylePicker(
                        identifier = firstCategory.identifier.toString(),
                        highlights = profile.similarities.flatMap { similarity -> similarity.answers.map { it.identifier } },
                        selectedHighlights = profile.valvoNo.map { it.identifier.toLong() },
                    ),
                )
            }
            is DorsaNoUiEvent.HighlightClicked -> navigation.trySend(
                DorsaNoNavigationEvent.NavigateToValvoNoEditor(
                    identifier = event.identifier.toString(),
                    highlights = profile?.valvoNo.orEmpty(),
                    editable = true,
                ),
            )
            // The editor loads the photos with their review state itself.
            DorsaNoUiEvent.EditPhotos -> navigation.trySend(DorsaNoNavigationEvent.NavigateToEditGallery(emptyList()))
            DorsaNoUiEvent.OpenQuestionPicker -> navigation.trySend(DorsaNoNavigationEvent.NavigateToProfileQuestionPicker(emptyList()))
            is DorsaNoUiEvent.DeleteAboutMe -> changeAboutMes { deleteAboutMeQuestion(event.aboutMe.id) }
            is DorsaNoUiEvent.OrderAboutMes -> changeAboutMes { orderAboutMeQuestions(event.ids) }
            // The song picker is a destination the application hands over by id (NavigationActionProvider).
            UiEvent.SongPickerOpened -> navigation.trySend(DorsaNoNavigationEvent.NavigateToSecondaryDestination)
            // Removing the song also goes through changeAboutMes, so the whole profile, song
            // section included, is reloaded afterwards.
            UiEvent.Dismissed -> changeAboutMes { removeMySong() }
            UiEvent.ErrorDismissed -> load()
            is UiEvent.SongSelected -> navigation.trySend(
                DorsaNoNavigationEvent.OpenUrlInBrowser(translator.getTranslation(MySongStrings.songUrl, event.song.id)),
            )
            is DorsaNoUiEvent.MoveAboutMe -> {
                // Uses the ids of the answered questions in their current order; before the first
                // load the list is empty, so every move falls outside the indices.
                val ids = profile?.aboutMes.orEmpty().map { it.id }.toMutableList()
                if (event.from in ids.indices && event.to in ids.indices) {
                    // Out-of-range moves send nothing. removeAt shifts the later ids down before
                    // add inserts: with ids [7,8,9], moving from 0 to 2, removeAt gives 7 and
                    // leaves [8,9], and add(2, 7) gives [8,9,7].
                    ids.add(event.to, ids.removeAt(event.from))
                    changeAboutMes { orderAboutMeQuestions(ids) }
                }
            }
        }
    }

    override fun onResumed() = load()

    /** Sends a change of the answered questions or the song, then shows the profile as the backend now has it. */
    private fun changeAboutMes(change: suspend () -> Result<Unit>) {
        // The Result of change is not inspected; load runs after change returns either way, so the
        // screen shows what the backend holds after a success or a failure.
        viewModelScope.launch {
            change()
            load()
        }
    }

    /**
     * Every call starts its own coroutine, so overlapping loads each write the state, and the one
     * that finishes last wins.
     */
    private fun load() {
        if (state.value is DorsaNoUiState.Error) state.value = DorsaNoUiState.Loading(emptyList())
        viewModelScope.launch {
            val result = getDorsaNoUseCase()
            if (result is Result.Success) {
                wrapper = result.data
                profile = result.data.profile
            }
            // The newest successful data, which can be older than this load if this one failed;
            // null only if no load has ever succeeded.
            val loaded = wrapper
            // Unanswered questions are fetched only when there is a profile; a failed fetch gives
            // an empty list.
            val open = if (loaded != null) (getUnansweredAboutMes() as? Result.Success)?.data?.questions.orEmpty() else emptyList()
            // The && skips the enabled check when nothing is loaded; a disabled song gives
            // MySongResult.Unavailable without calling getMySong.
            val mySongEnabled = loaded != null && isMySongEnabled()
            val mySong = uiStateFactory.createMySongSectionUiData(
                if (mySongEnabled) getMySong() else MySongResult.Unavailable,
                mySongEnabled,
                false,
            )
            // isErrorDialogVisible follows only this load, so after a failed reload the factory
            // gets both the older profile and the error flag.
            state.value = uiStateFactory.createUiState(
                profileWrapper = loaded,
                configurationAboutMes = open,
                isLoading = false,
                mySong = mySong,
                userConfiguration = getUserConfiguration(),
                isErrorDialogVisible = result is Result.Error,
            )
        }
    }
}
