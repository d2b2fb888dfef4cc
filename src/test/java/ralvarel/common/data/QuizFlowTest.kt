package ralvarel.common.data

import android.os.Looper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.ralvarel.common.data.api.RalvaRelApi
import de.bravivan.ralvarel.common.domain.tracking.ShareQuizResultTrackingEvent
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase
import de.bravivan.ralvarel.quiz.view.QuizPresenterFactory
import de.bravivan.ralvarel.quiz.view.QuizViewModelImpl
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager
import app.imageerror.ImageLoader2
import ralvarel.data.RalvaRelDataSourceFactory
import ralvarel.mapper.QuizMapper
import ralvarel.mapper.QuizOverviewMapper
import ralvarel.mapper.QuizQuestionAnswerMapper
import ralvarel.mapper.QuizQuestionMapper
import ralvarel.mapper.QuizStatusMapper
import ralvarel.mapper.RalvaRelResultMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import quiz.result.RalvaRelResultViewModelImpl
import quizevent.QuizViewEvent
import ralvarel.RalvaRelModule
import java.net.URI
import java.time.Duration

/**
 * Jobs 102 and 103: a quiz from the stand-in is answered, the failed first submit is retried, and
 * the result is shown and shared.
 */
@RunWith(RobolectricTestRunner::class)
class QuizFlowTest {

    private val standIn = StandInRetrofit()
    private val tracked = mutableListOf<TrackingEvent>()
    private val trackEvent = object : TrackEventUseCase {
        override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
    }
    private val repository = RalvaRelRepositoryImpl(
        RalvaRelDataSourceFactory.newInstance(RalvaRelModule.Provider.provideRalvaRelApi(standIn.retrofit)),
        QuizOverviewMapper(QuizStatusMapper()),
        QuizMapper(QuizQuestionMapper(QuizQuestionAnswerMapper())),
        RalvaRelResultMapper(standIn.crashLogger)
    )

    @After
    fun tearDown() = standIn.stop()

    private fun idle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        }
    }

    @Test
    fun quizIsAnsweredAndTheResultShownAfterARetriedSubmit() {
        val viewModel = QuizViewModelImpl(
            QuizPresenterFactory.QuizView(1, "Weekend", "#C2185B"),
            GetQuizUseCase(repository),
            SubmitQuizAnswersUseCase(repository),
            GetRalvaRelResultUseCase(repository),
            trackEvent,
            object : ImageLoader2 {
                override suspend fun loadImage(imageUrl: String) = Unit
            }
        )
        idle()
        var content = viewModel.uiState.value.state as QuizState.Content
        assertEquals(2, content.quiz.questions.size)

        content.quiz.questions.forEach { question ->
            viewModel.handleUiEvent(QuizUiEvent.OnAnswerSelected(question, question.answers.first()))
            idle()
        }
        // The repository refuses the first submit, so the result loading fails once.
        assertTrue(viewModel.uiState.value.state is QuizState.LoadingResultError)

        val events = mutableListOf<QuizViewEvent>()
        val collector = launchOnMain { viewModel.events.collect { events += it } }
        viewModel.handleUiEvent(QuizUiEvent.OnReloadQuizResultClicked)
        idle()
        collector.cancel()
        assertEquals(QuizViewEvent.ShowResult("Weekend", "#C2185B", 1), events.single())
    }

    @Test
    fun resultIsShownAndShared() {
        val shared = mutableListOf<String>()
        val viewModel = RalvaRelResultViewModelImpl(1, "Weekend", GetRalvaRelResultUseCase(repository), trackEvent, object : ImageShareManager {
            override suspend fun createUri(url: String): URI? = URI("file:///share/${url.hashCode()}").also { shared += url }
        })
        val collector = launchOnMain { viewModel.uiState.collect {} }
        viewModel.onUiEvent(RalvaRelResultUiEvent.OnViewCreated)
        idle()
        val content = viewModel.uiState.value as RalvaRelResultUiState.Content
        assertEquals("The explorer", content.title)

        viewModel.onUiEvent(RalvaRelResultUiEvent.Share)
        idle()
        collector.cancel()
        assertEquals(listOf("http://127.0.0.1/images/quiz-weekend.jpg"), shared)
        assertTrue(ShareQuizResultTrackingEvent in tracked)
    }
}

private fun launchOnMain(block: suspend () -> Unit) = CoroutineScope(Dispatchers.Main).launch { block() }
