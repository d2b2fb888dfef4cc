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
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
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
import navigation.NavigationEvent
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
import personality.StandInRetrofit
import profile.editable.OwnProfileGraph
import java.time.Duration

/**
 * The own-profile editors save through the real use case, repository and
 * POST /user/myeditableprofile/elements of the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest {

    private val standIn = StandInRetrofit()

    private val tracked = mutableListOf<TrackingEvent>()

    @get:Rule
    val folder = TemporaryFolder()

    private val save by lazy { OwnProfileGraph(standIn, folder.newFile("own.preferences_pb")).saveProfileElement }

    private val trackEdited = TrackProfileElementEditedUseCaseImpl(object : TrackEventUseCase {
        override fun invoke(trackingEvent: TrackingEvent) {
            tracked += trackingEvent
        }
    })

    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = "generic error"
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }

    @After
    fun tearDown() = standIn.stop()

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
        (standIn.backend.store.member("M000001")!!.attribute("profileElements") as? JsonObject)?.get(id.name)?.jsonObject

    private fun value(id: ProfileElementId, type: ProfileElementType) = ProfileElementValue(id, topic = id.name, type = type)

    @Test
    fun job87_educationSavesTheChangedDegreeOnly() {
        val degree = ProfileElement(ProfileElementId.EDUCATION, ProfileElementType.SINGLE_CHOICE, valueSingleChoice = "HIGH_SCHOOL")
        val title = ProfileElement(ProfileElementId.TITLE, ProfileElementType.SINGLE_CHOICE, valueSingleChoice = "DR")
        val viewModel = EducationViewModelImpl(
            value(ProfileElementId.EDUCATION, ProfileElementType.SINGLE_CHOICE), degree,
            value(ProfileElementId.TITLE, ProfileElementType.SINGLE_CHOICE), title,
            save, trackEdited, translator,
        )

        viewModel.onEvent(EducationUiEvent.DegreeSelected("UNIVERSITY"))
        viewModel.onEvent(EducationUiEvent.SubmitDataClicked)

        assertEquals(ClientEvent.Finished, awaitEvent(viewModel.events))
        assertEquals("UNIVERSITY", storedElement(ProfileElementId.EDUCATION)!!["valueSingleChoice"]!!.jsonPrimitive.content)
        assertNull(storedElement(ProfileElementId.TITLE))
        assertEquals("fact_file", (tracked.single() as DwhEvent).subcategory)
    }

    @Test
    fun job88_kidsCountsAreSavedAndAtHomeNeverExceedsTotal() {
        val total = ProfileElement(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER, valueNumber = 0)
        val atHome = ProfileElement(ProfileElementId.KIDS_AT_HOME, ProfileElementType.NUMBER, valueNumber = 0)
        val viewModel = EditProfileKidsViewModel(
            total, value(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER),
            atHome, value(ProfileElementId.KIDS_AT_HOME, ProfileElementType.NUMBER),
            save, trackEdited, translator,
        )

        viewModel.onEvent(EditProfileKidsUiEvent.EnabledStateToggled)
        viewModel.onEvent(EditProfileKidsUiEvent.KidsUpdated("2"))
        viewModel.onEvent(EditProfileKidsUiEvent.KidsAtHomeUpdated("3"))
        viewModel.onEvent(EditProfileKidsUiEvent.KidsAtHomeUpdated("1"))
        viewModel.onEvent(EditProfileKidsUiEvent.SubmitDataClicked)

        assertEquals(ClientEvent.Finished, awaitEvent(viewModel.events))
        assertEquals(2, storedElement(ProfileElementId.KIDS_TOTAL)!!["valueNumber"]!!.jsonPrimitive.content.toInt())
        assertEquals(1, storedElement(ProfileElementId.KIDS_AT_HOME)!!["valueNumber"]!!.jsonPrimitive.content.toInt())
        assertEquals(1, tracked.size)
    }

    @Test
    fun job88_rejectedSaveShowsTheError() {
        standIn.backend.store.closeSessions("M000001")
        val total = ProfileElement(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER, valueNumber = 1)
        val viewModel = EditProfileKidsViewModel(
            total, value(ProfileElementId.KIDS_TOTAL, ProfileElementType.NUMBER),
            total.copy(id = ProfileElementId.KIDS_AT_HOME), value(ProfileElementId.KIDS_AT_HOME, ProfileElementType.NUMBER),
            save, trackEdited, translator,
        )
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }

        viewModel.onEvent(EditProfileKidsUiEvent.KidsUpdated("3"))
        viewModel.onEvent(EditProfileKidsUiEvent.SubmitDataClicked)

        val overlay = await { viewModel.uiState.value.overlayState as? EditProfileOverlayState.ShowSubmissionError }
        assertEquals(-1, overlay.statusCode)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun job91_freeTextIsSavedAndAwaitsApproval() {
        val element = ProfileElement(ProfileElementId.OCCUPATION, ProfileElementType.FREETEXT)
        val viewModel = ZenroVoViewModelImpl(
            value(ProfileElementId.OCCUPATION, ProfileElementType.FREETEXT).copy(maxChars = 50), element,
            EditProfileElementTrackingOrigin.PersonalStatement,
            FreetextUiStateMapper(ApprovalStatusToReviewTagUiStateMapper()), ProfileElementComparator(),
            trackEdited, save, object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            }, translator,
        )
        assertEquals(ReviewTagUiState.DoNotShow, viewModel.uiState.value.reviewTagUiState)

        viewModel.onEvent(ZenroVoUiEvent.UpdateAnswer("Carpenter"))
        viewModel.onEvent(ZenroVoUiEvent.SaveAnswer)

        assertEquals(ClientEvent.Finished, awaitEvent(viewModel.events))
        val stored = storedElement(ProfileElementId.OCCUPATION)!!
        assertEquals("Carpenter", stored["valueFreetext"]!!.jsonPrimitive.content)
        assertEquals("AWAITING_APPROVAL", stored["approvalStatus"]!!.jsonPrimitive.content)
        assertEquals("personal_statement", (tracked.single() as DwhEvent).subcategory)
    }

    @Test
    fun job90_aboutMeAnswerIsPostedAndShowsWithTheProfile() {
        val remote = AboutMeQuestionsRemoteDataSourceImpl(
            standIn.retrofit.create(AboutMeQuestionsApi::class.java),
            ApiErrorParser(SerializerJsonSerializer(KotlinXSerializer(JsonProvider.createJson())), standIn.crashLogger),
            AboutMeQuestionsOrderMapper(),
            AboutMeAnswerMapper(),
            object : Mapper<AboutMeCollectionResponse, AboutMeCollection> {
                override fun map(from: AboutMeCollectionResponse) = AboutMeCollection(emptyList())
            },
        )
        val viewModel = EditProfileQuestionStateFactory(
            { SaveAboutMeAnswerUseCase(AboutMeQuestionsRepositoryImpl(remote)) },
            { FreetextUiStateMapper(ApprovalStatusToReviewTagUiStateMapper()) },
            { trackEdited },
            { translator },
        ).createState(EditableAboutMe(2, "How do you spend a perfect Sunday?", null, ApprovalStatus.NO_ENTRY))
        var event: NavigationEvent? = null
        CoroutineScope(Dispatchers.Main).launch { event = viewModel.events.first() }

        viewModel.onEvent(EditProfileQuestionUiEvent.UpdateAnswer("Hiking and a long breakfast"))
        viewModel.onEvent(EditProfileQuestionUiEvent.SaveAnswer)

        assertEquals(NavigationEvent.Exit, await { event })
        val answer = (standIn.backend.store.member("M000001")!!.attribute("aboutMeAnswers") as kotlinx.serialization.json.JsonArray)
            .single().jsonObject
        assertEquals(2, answer["id"]!!.jsonPrimitive.content.toInt())
        assertEquals("Hiking and a long breakfast", answer["answer"]!!.jsonPrimitive.content)
        assertEquals("profile_questions", (tracked.single() as DwhEvent).subcategory)
    }
}
