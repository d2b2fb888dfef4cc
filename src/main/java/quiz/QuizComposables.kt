/*
 * Compose screens of the quiz: the question screen, the loading spinner and the error screen with
 * its retry button. The question screen takes two transition states from its caller and flips them
 * together. The question view fades out as the result loading view fades in. Progress works in a
 * loop. The screen reports a fraction through showProgress, but the bar draws the progress
 * argument, so the caller must feed the value back. Answer taps leave only as
 * QuizUiEvent.OnAnswerSelected through onEvent.
 */
package quiz

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.bravivan.ralvarel.quiz.domain.model.QuizQuestion
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import quizresources.QuizStrings
import strings.stringResource as localizedString

/**
 * One question of the quiz with its image and answers; once the last answer is given, the result
 * loading text takes its place.
 */
@Composable
internal fun QuizContent(
    isVisible: MutableTransitionState<Boolean>,
    isResultVisible: MutableTransitionState<Boolean>,
    progress: Float,
    showResultLoading: Boolean,
    question: QuizQuestion,
    questionNumber: Int,
    numberOfQuestions: Int,
    imageUrl: String,
    padding: PaddingValues,
    resultColor: Long,
    resultLoadingText: String,
    onEvent: (QuizUiEvent) -> Unit,
    showProgress: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bar shows how many questions are answered, so it fills up to one before the result.
    LaunchedEffect(questionNumber, showResultLoading) {
        // The effect runs again only when the question number or the loading flag changes. On
        // question 3 of 10 it reports (3 - 1) / 10 = 0.2, and once loading starts it reports 1.
        showProgress(if (showResultLoading) 1f else (questionNumber - 1).toFloat() / numberOfQuestions)
    }
    // Both targets are set on every composition and are always opposite, so the question and
    // result views never show at the same time once their fades end.
    isVisible.targetState = !showResultLoading
    isResultVisible.targetState = showResultLoading
    Column(modifier = modifier.fillMaxSize().padding(padding)) {
        // The bar draws the progress argument, not the value just sent through showProgress.
        LinearProgressIndicator(
            progress = { progress },
            color = Color(resultColor),
            modifier = Modifier.fillMaxWidth()
        )
        // The states are hoisted, so the caller keeps the fade state and can read whether a fade
        // is still running.
        AnimatedVisibility(visibleState = isVisible, enter = fadeIn(), exit = fadeOut()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.padding(16.dp)
            ) {
                // Shows the counter, for example "3 / 10".
                Text(
                    text = "$questionNumber / $numberOfQuestions",
                    style = MaterialTheme.typography.labelMedium
                )
                // The picture is cropped into a full-width 16:9 frame, so the layout keeps its
                // height while the image loads. A null description makes it decorative for
                // accessibility.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                )
                Text(text = question.text, style = MaterialTheme.typography.titleMedium)
                // There is one full-width button per answer, in list order. Each one sends its own
                // question and answer, and its test tag carries the answer id.
                question.answers.forEach { answer ->
                    OutlinedButton(
                        onClick = { onEvent(QuizUiEvent.OnAnswerSelected(question, answer)) },
                        modifier = Modifier.fillMaxWidth().testTag("quiz_answer_${answer.id}")
                    ) {
                        Text(text = answer.text)
                    }
                }
            }
        }
        AnimatedVisibility(visibleState = isResultVisible, enter = fadeIn(), exit = fadeOut()) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.fillMaxWidth().padding(32.dp)
            ) {
                // The spinner uses the same colour as the progress bar.
                CircularProgressIndicator(color = Color(resultColor))
                Text(text = resultLoadingText, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * Shown while the quiz loads.
 */
@Composable
internal fun QuizLoadingScreen(paddingValues: PaddingValues) {
    // Centres whatever the loading lambda draws inside the scaffold's padding.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
        // The lambda is called with a plain Modifier, so size and tags come from the lambda
        // itself.
        QuizLoadingComposables.getLambda()(Modifier)
    }
}

/**
 * A plain spinner with a fixed test tag, so UI tests can find the loading state.
 */
@Composable
internal fun QuizLoading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.testTag("quiz_loading"))
}

/**
 * Shown when the quiz or its result could not be loaded; the button tries again.
 */
@Composable
internal fun QuizErrorContent(onReloadClicked: () -> Unit) {
    // Text and button sit centred on a full-screen column.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxSize().padding(32.dp)
    ) {
        Text(text = localizedString(QuizStrings.loadingErrorText), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        // The test tag lets UI tests trigger the retry.
        OutlinedButton(onClick = onReloadClicked, modifier = Modifier.testTag("quiz_reload")) {
            Text(text = localizedString(QuizStrings.reloadButtonLabel))
        }
    }
}
