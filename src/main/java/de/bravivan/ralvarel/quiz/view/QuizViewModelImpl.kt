/*
 * Runs a quiz screen. It loads the quiz when created, preloads the question images, moves to the
 * next question after each answer, and submits all answers once every question has one. It then
 * fetches the result and emits a navigation event. Screen state lives in _uiState: Loading,
 * LoadingError, Content or LoadingResultError. One-shot navigation goes through the _events
 * channel. The answers map and retryAction are shared across these steps, so a reload of the
 * result repeats whichever step failed last.
 */
package de.bravivan.ralvarel.quiz.view

import androidx.lifecycle.viewModelScope
import app.imageerror.ImageLoader2
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.tracking.CancelQuizResultLoadingTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.CancelQuizTrackingEvent
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.quiz.domain.model.Quiz
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionAnswer
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestionUserAnswers
import de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase
import de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase
import de.bravivan.ralvarel.quiz.view.model.QuizState
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import de.bravivan.ralvarel.quiz.view.model.QuizUiState
import quizevent.QuizViewEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuizViewModelImpl(
    private val quizParams: QuizPresenterFactory.QuizView,
    private val getQuizUseCase: GetQuizUseCase,
    private val submitQuizAnswersUseCase: SubmitQuizAnswersUseCase,
    private val getQuizResultUseCase: GetRalvaRelResultUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val imagePreLoader: ImageLoader2
) : QuizViewModel() {
    /**
     * Starts in Loading with the title and hexColor from quizParams; getQuizResult later copies
     * these two values into ShowResult.
     */
    private val _uiState = MutableStateFlow(initialUiState())
    override val uiState = _uiState

    /**
     * Capacity Int.MAX_VALUE is an unlimited buffer, so trySend is not refused for lack of space.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<QuizViewEvent>(Int.MAX_VALUE)
    override val events = _events.receiveAsFlow()

    /**
     * Keyed by question id, so answering the same question again overwrites its entry, and size
     * counts distinct answered questions. Each entry holds a single answer id.
     */
    private val answers = mutableMapOf<Long, QuizQuestionUserAnswers>()

    init {
        loadQuiz()
    }

    private fun initialUiState() = QuizUiState(
        title = quizParams.title,
        hexColor = quizParams.hexColor,
        state = QuizState.Loading
    )

    /**
     * Only Content with showResultLoading true yields the result-loading event. Loading,
     * LoadingError, LoadingResultError and Content without the flag all yield
     * CancelQuizTrackingEvent.
     */
    private fun cancelTrackingEvent(): TrackingEvent {
        val state = uiState.value.state as? QuizState.Content
        return if (state != null && state.showResultLoading) {
            return CancelQuizResultLoadingTrackingEvent
        } else {
            CancelQuizTrackingEvent
        }
    }

    override fun handleUiEvent(event: QuizUiEvent) {
        // Each UI event runs in its own coroutine on viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            when (event) {
                is QuizUiEvent.OnReloadQuizClicked -> onReloadQuiz()
                is QuizUiEvent.OnReloadQuizResultClicked -> onReloadQuizResult()
                is QuizUiEvent.OnBackButtonClicked -> onBackButtonClicked()
                is QuizUiEvent.OnCloseButtonClicked -> onCloseButtonClicked()
                is QuizUiEvent.OnAnswerSelected -> onAnswerSelected(event.question, event.answer)
            }
        }
    }

    private fun loadQuiz() {
        viewModelScope.launch {
            when (val quizResult = getQuizUseCase(quizId = quizParams.quizId)) {
                is Result.Success -> handleQuiz(quizResult.data)
                is Result.Error -> _uiState.update { it.copy(state = QuizState.LoadingError) }
            }
        }
    }

    private fun onReloadQuiz() {
        // Loading is set before the new request starts, so the screen shows it while the quiz is
        // fetched again.
        _uiState.update { it.copy(state = QuizState.Loading) }
        loadQuiz()
    }

    private suspend fun onReloadQuizResult() {
        // Acts only in LoadingResultError. It restores Content with the same quiz and question
        // number plus the result-loading flag, then reruns the stored submit or fetch step.
        val state = uiState.value.state as? QuizState.LoadingResultError ?: return
        _uiState.update { it.copy(state = QuizState.Content(quiz = state.quiz, questionNumber = state.questionNumber, showResultLoading = true)) }
        retryAction?.invoke()
    }

    private fun onBackButtonClicked() {
        _events.trySend(QuizViewEvent.Back)
    }

    private fun onCloseButtonClicked() {
        // The tracking event is chosen from the current state before Close is sent.
        trackEventUseCase(cancelTrackingEvent())
        _events.trySend(QuizViewEvent.Close)
    }

    private suspend fun handleQuiz(quiz: Quiz) {
        // A failed image preload is ignored so the quiz still shows. Content appears only after
        // all preloads finish, starting at question 1.
        runCatching { preloadImages(quiz.questions) }
        _uiState.update { it.copy(state = QuizState.Content(quiz = quiz, questionNumber = 1, showResultLoading = false)) }
    }

    private suspend fun onAnswerSelected(question: QuizQuestion, answer: QuizQuestionAnswer) {
        // Answers arriving while no Content is shown are dropped.
        val content = uiState.value.state as? QuizState.Content ?: return
        answers[question.id] = QuizQuestionUserAnswers(question.id, listOf(answer.id))

        // Example with 3 questions: the first two answers move questionNumber from 1 to 2 to 3.
        // The third makes size 3, so the flag is set, questionNumber stays 3 and submission
        // starts.
        if (answers.size == content.quiz.questions.size) {
            _uiState.update { it.copy(state = QuizState.Content(quiz = content.quiz, questionNumber = content.questionNumber, showResultLoading = true)) }
            submitAnswers(quiz = content.quiz, questionNumber = content.questionNumber)
        } else {
            _uiState.update {
                it.copy(
                    state = content.copy(
                        questionNumber = content.questionNumber + 1
                    )
                )
            }
        }
    }

    /**
     * Each distinct URL is loaded once, all in parallel. coroutineScope waits for every load and
     * rethrows the first failure, which handleQuiz catches.
     */
    private suspend fun preloadImages(questions: List<QuizQuestion>) = coroutineScope {
        questions.distinctBy { it.imageUrl }
            .map { async { imagePreLoader.loadImage(it.imageUrl) } }
            .awaitAll()
    }

    // Repeats the last failed result step when the user reloads the quiz result.
    private var retryAction: (suspend () -> Unit)? = null

    private suspend fun submitAnswers(quiz: Quiz, questionNumber: Int) {
        when (val result = submitQuizAnswersUseCase(quizId = quiz.id, answers = answers.values.toList())) {
            is Result.Success -> getQuizResult(quiz, questionNumber)
            is Result.Error -> {
                // Stores this step so onReloadQuizResult can resend the same answers.
                retryAction = { submitAnswers(quiz, questionNumber) }
                _uiState.update { it.copy(state = QuizState.LoadingResultError(quiz, questionNumber)) }
            }
        }
    }

    private suspend fun getQuizResult(quiz: Quiz, questionNumber: Int) {
        // The title and hexColor are read before the request; they are never changed after the
        // initial state.
        val currentState = uiState.value

        when (val result = getQuizResultUseCase(id = quiz.id)) {
            is Result.Success -> runCatching { imagePreLoader.loadImage(result.data.imageUrl) }
            is Result.Error -> {
                retryAction = { getQuizResult(quiz, questionNumber) }
                _uiState.update { it.copy(state = QuizState.LoadingResultError(quiz = quiz, questionNumber = questionNumber)) }
                // Returning here stops ShowResult from being sent after a failed fetch; a failed
                // result-image preload does not stop it.
                return
            }
        }
        _events.trySend(
            QuizViewEvent.ShowResult(
                title = currentState.title,
                hexColor = currentState.hexColor,
                quizId = quiz.id
            )
        )
    }
}
