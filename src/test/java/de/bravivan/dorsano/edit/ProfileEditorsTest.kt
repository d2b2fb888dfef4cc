package de.bravivan.dorsano.edit

import android.os.Looper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.education.view.EducationViewModelImpl
import de.bravivan.dorsano.edit.education.view.model.EducationUiEvent
import app.di.viewmodel.AboutMeAnswerMapper
import app.di.viewmodel.AboutMeQuestionsOrderMapper
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator
import de.bravivan.dorsano.edit.freetext.view.ZenroVoViewModelImpl
import de.bravivan.dorsano.edit.freetext.view.model.ApprovalStatusToReviewTagUiStateMapper
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import de.bravivan.dorsano.edit.freetext.view.model.ZenroVoUiEvent
import de.bravivan.dorsano.kids.view.EditProfileKidsViewModel
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import dorsano.aboutme.AboutMeQuestionsRemoteDataSourceImpl
import dorsano.aboutme.AboutMeQuestionsRepositoryImpl
import editprofile.FreetextUiStateMapper
import mapper.Mapper
import network.error.ApiErrorParser
import questionstate.EditProfileQuestionStateFactory
import serialization.KotlinXSerializer
import serialization.SerializerJsonSerializer
import serialization.JsonProvider
import event.ClientEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.BeforeClass
import profile.editable.OwnProfileStart
import java.time.Duration

/**
 * Job 88's error path (the save from the start: ProfileElementEditorTest): a save the server
 * rejects shows the submission error.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val component by lazy { OwnProfileStart.component() }
    private val save by lazy { component.saveProfileElementUseCase() }
    private val trackEdited by lazy { component.trackProfileElementEditedUseCase() }
    private val translator by lazy { component.translator() }

    private fun <T> await(block: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /** The first one-time event of the editor, collected on the main looper. */
    private fun awaitEvent(events: kotlinx.coroutines.flow.Flow<ClientEvent>): ClientEvent {
        var event: ClientEvent? = null
        CoroutineScope(Dispatchers.Main).launch { event = events.first() }
        return await { event }
    }

    private fun storedElement(id: ProfileElementId): JsonObject? =
        (StartTestSupport.backend.store.member("M000001")!!.attribute("profileElements") as? JsonObject)?.get(id.name)?.jsonObject

    private fun value(id: ProfileElementId, type: ProfileElementType) = ProfileElementValue(id, topic = id.name, type = type)

    @Test
    fun job88_rejectedSaveShowsTheError() {
        val total = ProfileElement(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER, valueNumber = 1)
        val viewModel = EditProfileKidsViewModel(
            total, value(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER),
            total.copy(id = ProfileElementId.KIDS_AT_HOME), value(ProfileElementId.KIDS_AT_HOME, ProfileElementType.NUMBER),
            save, trackEdited, translator,
        )
        StartTestSupport.backend.store.closeSessions("M000001")
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }

        viewModel.onEvent(EditProfileKidsUiEvent.KidsUpdated("3"))
        viewModel.onEvent(EditProfileKidsUiEvent.SubmitDataClicked)

        try {
            val overlay = await { viewModel.uiState.value.overlayState as? EditProfileOverlayState.ShowSubmissionError }
            assertEquals(-1, overlay.statusCode)
        } finally {
            OwnProfileStart.restoreLoginAfterRejection()
        }
    }
}
