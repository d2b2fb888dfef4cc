/*
 * Drives a settings screen where the user picks a gender, an optional QuameTra attribute and
 * whether it shows in the profile, then saves the choice. load fetches the stored settings once
 * and turns them into a Content state; until then the state is Initial or ContentLoading, and the
 * handlers that rewrite Content change nothing visible. onUiEvent routes each user event to a
 * handler that updates the selection flows and, when content is shown, copies the Content state
 * with a recomputed submit flag. submit hands the selections to the update use case, and success
 * is reported through tracking events and a GenderSaved navigation event.
 */
package de.bravivan.settings.profilesettings.view

import mapper.Mapper
import usergender.UserGenderStringProvider
import galvora.GalvoRaState
import androidx.lifecycle.viewModelScope
import flows.debounceValue
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa
import de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCase
import de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCase
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import de.bravivan.settings.profilesettings.view.model.SettingsSelectMyGenderScreenTrackingEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import events.MutableNavigationEvents

class MyGalvoRaViewModelImpl(
    private val getUserGenderUseCase: GetUserGenderUseCase,
    private val updateUserGenderUseCase: UpdateUserGenderUseCase,
    private val userGenderStringProvider: UserGenderStringProvider,
    private val genderToTrackingTargetIdMapper: Mapper<Gender, String>,
    private val trackEvent: TrackEventUseCase,
) : MyGalvoRaViewModel() {

    /**
     * Snapshot of the loaded settings, together with showQuameTraInProfile and savedGender below;
     * hasChanges compares the current selection against these three, and only applySettings writes
     * them.
     */
    private var quameTra: QuameTra? = null
    private var showQuameTraInProfile: Boolean = false
    /**
     * Set before the fetch starts, so a repeated load call, even while the first is still running,
     * starts no second request; it is never reset, so the settings load at most once per instance.
     */
    private var loadRequested: Boolean = false
    private var savedGender: Gender = Gender.UNKNOWN

    /**
     * Holds the gender loaded from the settings; submit passes it as the previous gender to the
     * tracking event.
     */
    private val savedGenderState = MutableStateFlow(Gender.UNKNOWN)
    private val selectedGenderState = MutableStateFlow(Gender.UNKNOWN)
    private val selectedAttributeState = MutableStateFlow<QuameTra?>(null)
    private val showInProfileState = MutableStateFlow(false)
    private val uiState = MutableStateFlow<MyGalvoRaUiState>(MyGalvoRaUiState.Initial)
    /**
     * The state the UI observes is uiState passed through debounceValue, whose predicate marks
     * ContentLoading states, then shared with stateIn; SharingStarted.Eagerly starts collecting at
     * once in viewModelScope, and the value is Initial until the first upstream emission passes
     * through.
     */
    override val uiStateFlow: StateFlow<MyGalvoRaUiState> =
        uiState
            .debounceValue(100, 500) {
                it is MyGalvoRaUiState.ContentLoading
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, MyGalvoRaUiState.Initial)

    override val events = MutableNavigationEvents<GalvoRaState.Event>()

    override fun onUiEvent(event: MyGalvoRaUiEvent) {
        when (event) {
            is MyGalvoRaUiEvent.OnGenderSelected -> selectGender(event.selectedGender)
            is MyGalvoRaUiEvent.OnNavigateBack -> navigateBack()
            is MyGalvoRaUiEvent.OnErrorDialogClosed -> onErrorDialogClosed()
            is MyGalvoRaUiEvent.OnMoreAboutQuameTra -> trackMoreAboutGender()
            is MyGalvoRaUiEvent.OnQuameTraSelected -> updateSelectedAttribute(
                event.result,
            )

            is MyGalvoRaUiEvent.OnSubmit -> submit()
            is MyGalvoRaUiEvent.OnShowMyProfileChanged -> setShowInProfile(event.isSelected)
        }
    }

    override fun load() {
        if (!loadRequested) {
            loadRequested = true

            // ContentLoading is set before the coroutine starts; on success applySettings replaces
            // it with Content, and on error showErrorDialog builds an empty Content carrying the
            // dialog.
            showLoading()
            viewModelScope.launch {
                val result = getUserGenderUseCase()
                when (result) {
                    is Result.Success -> applySettings(result.data)
                    is Result.Error -> showErrorDialog()
                }
            }
        }
    }

    override fun trackScreenView() {
        trackEvent(
            SettingsSelectMyGenderScreenTrackingEvent("screen_view"),
        )
    }

    private fun navigateBack() {
        events.postValue(GalvoRaState.Event.NavigateBack)
    }

    /**
     * Maps the toggle to a tracking target id: true gives "on", false gives "off".
     */
    private fun Boolean.toTrackingValue(): String = if (this) "on" else "off"

    /**
     * True when any current value differs from the loaded snapshot. Example: settings loaded with
     * gender A, no attribute and the profile flag false; selecting gender B gives true through the
     * gender check, and selecting A again with the toggle still false gives false.
     */
    private fun hasChanges(
        showInProfile: Boolean,
        selectedGender: Gender,
        selectedAttribute: QuameTra?,
    ) = showInProfile != showQuameTraInProfile || selectedGender != savedGender ||
        selectedAttribute != quameTra

    /**
     * showErrorDialog serves both load and save failures, so closing the dialog leaves the screen
     * in either case.
     */
    private fun onErrorDialogClosed() {
        navigateBack()
    }

    private fun updateSelectedAttribute(result: QuameTraResult) {
        // Captured before the overwrite so the change check below can compare old and new
        // attribute.
        val previousAttribute = selectedAttributeState.value
        selectedAttributeState.value = result.attribute
        // Every handler below updates the UI only when the state is already Content. Before load
        // finishes the state is Initial or ContentLoading, so the selection is stored but nothing
        // is shown.
        val currentContent = uiState.value as? MyGalvoRaUiState.Content
        // Only a real change of attribute rewrites the UI; submit is then enabled directly,
        // without hasChanges, and the profile toggle is shown as off.
        if (currentContent != null && previousAttribute != selectedAttributeState.value) {
            uiState.update {
                currentContent.copy(
                    selectedQuameTraName = selectedAttributeState.value?.name.orEmpty(),
                    isGenderInProfileActive = false,
                    isSubmitEnabled = true,
                )
            }
        }
    }

    /**
     * Picking a gender drops any chosen attribute, in the flow and in the shown name, and shows
     * the profile toggle as off. hasChanges then sees a null attribute, so if an attribute was
     * loaded, reselecting the loaded gender still counts as a change.
     */
    private fun selectGender(gender: Gender) {
        selectedGenderState.value = gender
        selectedAttributeState.value = null
        val currentContent = uiState.value as? MyGalvoRaUiState.Content
        if (currentContent != null) {
            uiState.update {
                currentContent.copy(
                    selectedGender = gender,
                    selectedQuameTraName = "",
                    isGenderInProfileActive = false,
                    isSubmitEnabled = hasChanges(
                        showInProfileState.value,
                        selectedGender = gender,
                        selectedAttributeState.value,
                    ),
                )
            }
        }
    }

    /**
     * Copies the loaded settings into both the selection flows and the snapshot fields, so gender
     * and attribute start out unchanged for hasChanges. Each gender is paired with its display
     * string from userGenderStringProvider; isSubmitEnabled is not passed, so Content falls back
     * to its own default.
     */
    private fun applySettings(settings: UserGalvoRa) {
        selectedGenderState.value = settings.selectedGender
        selectedAttributeState.value = settings.attribute
        savedGender = selectedGenderState.value
        savedGenderState.value = selectedGenderState.value

        quameTra = settings.attribute
        showQuameTraInProfile = settings.showQuameTraInProfile

        val selectedGender = selectedGenderState.value
        val attributeName = selectedAttributeState.value?.name.orEmpty()
        val genderSelectionList = settings
            .genders.associateWith { userGenderStringProvider.getGenderString(it) }
        uiState.value = MyGalvoRaUiState.Content(
            selectedGender = selectedGender,
            genders = genderSelectionList,
            selectedQuameTraName = attributeName,
            isGenderInProfileActive = settings.showQuameTraInProfile,
            isLoading = false,
        )
    }

    private fun trackMoreAboutGender() {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "click",
            "button_tell_more_about_gender",
        )
        trackEvent(trackingEvent)
        // The click is tracked in every case, but the details event is sent only once a gender
        // other than UNKNOWN is selected.
        if (selectedGenderState.value != Gender.UNKNOWN) {
            events.setValue(
                GalvoRaState.Event.MoreAboutGender(
                    selectedGenderState.value,
                    selectedAttributeState.value,
                ),
            )
        }
    }

    private fun setShowInProfile(isSelected: Boolean) {
        showInProfileState.value = isSelected
        // Tracked on every toggle, before the UI is updated, with the new state as target id.
        trackShowInProfileToggled(isSelected)
        val currentContent = uiState.value as? MyGalvoRaUiState.Content
        if (currentContent != null) {
            uiState.update {
                currentContent.copy(
                    selectedQuameTraName = selectedAttributeState.value?.name
                        ?: userGenderStringProvider.getGenderString(selectedGenderState.value),
                    isGenderInProfileActive = isSelected,
                    isSubmitEnabled = hasChanges(
                        showInProfile = isSelected,
                        currentContent.selectedGender,
                        selectedAttributeState.value,
                    ),
                )
            }
        }
    }

    private fun submit() {
        val selectedGender = selectedGenderState.value
        val selectedAttribute = selectedAttributeState.value
        val showInProfile = showInProfileState.value
        // The previous gender comes from the loaded snapshot and only feeds tracking; the three
        // current selections are what gets saved.
        saveSettings(savedGenderState.value, selectedGender, selectedAttribute, showInProfile)
    }

    private fun setSaving() {
        val currentContent = uiState.value as? MyGalvoRaUiState.Content
        if (currentContent != null) {
            // Marks the screen as saving so the UI can reflect that a request is in flight.
            // Nothing in this class resets isLoading, and an error only adds the dialog on top of
            // it.
            uiState.update { currentContent.copy(isLoading = true) }
        }
    }

    /**
     * Sends the gender, the attribute id (null when none is chosen) and the profile flag to the
     * update use case. On success it tracks the gender change, tracks the attribute id if one was
     * saved, and emits GenderSaved; on error it shows the error dialog, whose closing navigates
     * back.
     */
    private fun saveSettings(
        previousGender: Gender,
        selectedGender: Gender,
        selectedAttribute: QuameTra?,
        showInProfile: Boolean,
    ) {
        setSaving()
        viewModelScope.launch {
            val result = updateUserGenderUseCase(
                selectedGender,
                selectedAttribute?.id,
                showInProfile,
            )
            when (result) {
                is Result.Success -> {
                    trackGenderChanged(previousGender, selectedGender)
                    selectedAttribute?.let {
                        trackGenderDetailSelected(it.id)
                    }
                    selectedGenderState.value = selectedGender
                    events.postValue(
                        GalvoRaState.Event.GenderSaved(
                            selectedGender,
                            selectedAttribute,
                        ),
                    )
                }
                is Result.Error -> {
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog() {
        // A failed load has no content yet; the dialog then shows over an empty gender list.
        val currentContent = uiState.value as? MyGalvoRaUiState.Content
            ?: MyGalvoRaUiState.Content(selectedGender = Gender.UNKNOWN, genders = emptyMap())
        // Copying the current Content keeps the selections in place beneath the dialog.
        uiState.update { currentContent.copy(dialog = MyGalvoRaDialog.ErrorDialog) }
    }

    private fun showLoading() {
        uiState.value = MyGalvoRaUiState.ContentLoading
    }

    private fun trackShowInProfileToggled(isSelected: Boolean) {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "toggle",
            "show_in_profile",
            targetId = isSelected.toTrackingValue(),
        )
        trackEvent(trackingEvent)
    }

    private fun trackGenderChanged(previousGender: Gender, selectedGender: Gender) {
        // Both genders go through the mapper to tracking ids and are passed positionally, previous
        // first, then the newly saved one.
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "select",
            "gender",
            genderToTrackingTargetIdMapper.map(previousGender),
            genderToTrackingTargetIdMapper.map(selectedGender),
        )
        trackEvent(trackingEvent)
    }

    /**
     * genderDetail is the saved attribute's id, sent as the target id.
     */
    private fun trackGenderDetailSelected(genderDetail: String) {
        val trackingEvent = SettingsSelectMyGenderScreenTrackingEvent(
            "select",
            "gender_detail",
            targetId = genderDetail,
        )
        trackEvent(trackingEvent)
    }
}
