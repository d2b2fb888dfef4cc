/*
 * Maps the quiz view model's navigation events onto the NavController. Collection is tied to the
 * fragment's view lifecycle. It starts when the view is at least STARTED, pauses when the view
 * stops, and ends with the view.
 */
package quiz.router

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import de.bravivan.ralvarel.quiz.view.QuizFragment
import kotlinx.coroutines.launch
import quizevent.QuizViewEvent

/**
 * Follows the quiz's navigation events: back and close leave the quiz, a result opens the result
 * screen in place of the quiz.
 */
class QuizRouterImpl(
    private val navController: NavController,
    private val context: Context
) : QuizRouter() {

    override fun attachTo(fragment: QuizFragment) {
        // Launching in the view lifecycle's scope cancels collection when the view is destroyed,
        // even though the fragment itself may live on.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs again each time the view reaches STARTED, so events are handled only
            // while the screen is visible.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.viewModel.events.collect { event -> handle(event) }
            }
        }
    }

    private fun handle(event: QuizViewEvent) {
        when (event) {
            // Back moves one level up the graph, while Close pops the current back stack entry.
            QuizViewEvent.Back -> navController.navigateUp()
            QuizViewEvent.Close -> navController.popBackStack()
            is QuizViewEvent.ShowResult -> navController.navigate(
                R.id.action_quizFragment_to_ralvaRelResultFragment,
                bundleOf(
                    "id" to event.quizId,
                    "title" to event.title,
                    "color" to event.hexColor,
                    "isAfterQuiz" to true
                )
            )
        }
    }

    /**
     * Builds a router from a NavController and Context, so callers don't name the concrete class.
     */
    class Factory : QuizRouterFactory {
        override fun create(navController: NavController, context: Context): QuizRouter =
            QuizRouterImpl(navController, context)
    }
}
