/*
 * Drives the ice-breaker result screen. It loads one icebreaker by partner chiffre and id, the
 * user's first approved photo and the partner's profile picture, and exposes them as LiveData and
 * observable fields for data binding. Each load runs in viewModelScope and writes only its own
 * field, so the loads are independent and may finish in any order. Errors reach the screen through
 * a weakly held listener, which must be assigned along with iceBreakerId and partnerChiffre before
 * getIceBreaker is called.
 */
package de.bravivan.icebreaker.result.view

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.flow.Logger
import app.zenvelin.EventEngine

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.network.common.models.ApiError

import resources3.StringIds

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class IceBreakerResultViewModel(
    private val translator: Translator,
    private val iceBreakerRepository: IceBreakerRepository,
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val eventEngine: EventEngine,
) : ViewModel() {
    lateinit var iceBreakerId: String
    lateinit var partnerChiffre: String
    /**
     * Held weakly so the ViewModel does not keep the screen alive; callbacks are dropped once the
     * referent is collected.
     */
    lateinit var listener: WeakReference<IceBreakerResultListener?>

    private val _ownPhotoUrl: ObservableField<String?> = ObservableField()
    val ownPhotoUrl: ObservableField<String?>
        get() = _ownPhotoUrl

    private val _partnerPictureUrl: ObservableField<String?> = ObservableField()
    val partnerPictureUrl: ObservableField<String?>
        get() = _partnerPictureUrl

    /**
     * Holds an empty string until an icebreaker load succeeds.
     */
    private val _matchedImagesText = ObservableField<String?>("")
    val matchedImagesText: ObservableField<String?>
        get() = _matchedImagesText

    private val iceBreaker = MutableLiveData<Icebreaker?>()
    val screenTitle
        get() = translator.getTranslation(StringIds.iceBreakerResultTitle)

    /**
     * Loads only while no icebreaker is stored; after a failed load the value stays null, so the
     * next call retries.
     */
    fun getIceBreaker(): LiveData<Icebreaker?> {
        if (iceBreaker.value == null) {
            loadIceBreaker()
        }
        return iceBreaker
    }

    private fun loadIceBreaker() {
        viewModelScope.launch {
            val result = iceBreakerRepository.getIcebreakerById(partnerChiffre, iceBreakerId)
            when (result) {
                is Result.Success -> {
                    val iceBrakerResult = result.data
                    iceBreaker.value = iceBrakerResult
                    // The count is passed as the argument of the translated string, so a count of
                    // 3 yields that template filled with 3.
                    updateMatchedImagesText(iceBrakerResult.matchedImagePairCount)
                }
                is Result.Error -> {
                    if (listener.get() != null) {
                        // A null error is replaced by a default ApiError, so onError always gets a
                        // non-null Throwable.
                        listener.get()?.onError(result.error ?: ApiError())
                    }
                }
            }
        }
    }

    private fun notifyListenerMessage(message: String) {
        listener.get()?.showMessage(message)
    }

    private fun onPhotosLoaded(myPhotos: List<UserPhoto>) {
        // Takes the first approved photo in list order; if none is approved, the previous URL is
        // kept.
        myPhotos.find { it.approvalStatus == ApprovalStatus.APPROVED }
            ?.let { approvedPhoto -> _ownPhotoUrl.set(approvedPhoto.url) }
    }

    private fun updateMatchedImagesText(count: Int) {
        _matchedImagesText.set(
            translator.getTranslation(
                StringIds.iceBreakerMatchedImages,
                count,
            ),
        )
    }

    /**
     * runBlocking blocks the calling thread until the event engine answers.
     */
    fun eventFirstOccurred(eventName: String): Boolean = runBlocking {
        eventEngine.firstOccurred(eventName)
    }

    fun fireEvent(eventName: String) {
        runBlocking { eventEngine.fire(eventName) }
    }

    fun loadMyProfile() {
        viewModelScope.launch {
            when (val loadMyProfileResult = getUserPhotosUseCase()) {
                is Result.Success -> onPhotosLoaded(loadMyProfileResult.data.orEmpty())
                is Result.Error -> notifyListenerMessage(loadMyProfileResult.error?.message ?: "")
            }
        }
    }

    /**
     * Uses this parameter, not the partnerChiffre property used by loadIceBreaker.
     */
    fun loadPartnerImage(partnerChiffre: String) {
        viewModelScope.launch {
            val result = loadPartnerProfileUseCase(partnerChiffre)
            if (result is Result.Success) {
                val profile = result.data
                _partnerPictureUrl.set(profile.profileInformation.profilePictureUrl)
            } else {
                // On failure the partner picture URL keeps its previous value.
                Logger.assert()
            }
        }
    }

    fun notifyCancel() {
        listener.get()?.onCancel()
    }

    interface IceBreakerResultListener {
        fun onError(error: Throwable)
        fun showMessage(message: String)
        fun onCancel()
    }
}
