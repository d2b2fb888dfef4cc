/*
 * Builds QuizViewModelImpl through the injected presenterFactory from the quiz id, title and
 * colour in the arguments. It renders the model's uiState in a Compose Scaffold and passes UI
 * events back to handleUiEvent. Both lateinit factories must be injected in onAttach before use,
 * and the router made in onViewCreated is attached once for each created view.
 */
package de.bravivan.ralvarel.quiz.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import galdatec.QuizInjectorProvider
import dependencies.AppDependencies
import quiz.QuizBodyContent
import quiz.QuizContentSlot
import quiz.QuizTopBarContent
import quiz.router.QuizRouter
import quiz.toQuizColor

/**
 * Hosts one quiz: its questions, the loading of the result and the errors on the way. The router
 * acts on the view model's navigation events.
 */
class QuizFragment : Fragment() {

    /**
     * Used in onViewCreated; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: QuizRouter.QuizRouterFactory

    lateinit var presenterFactory: QuizPresenterFactory

    /**
     * Declared as the abstract QuizViewModel but created as QuizViewModelImpl; the factory runs
     * only when the store holds none, so quizView() is read once per store.
     */
    val viewModel: QuizViewModel by viewModels<QuizViewModelImpl> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                presenterFactory.createPresenter(quizView()) as T
        }
    }

    /**
     * Missing arguments don't throw: the id falls back to 0, and title and hexColor to empty
     * strings.
     */
    private fun quizView() = requireArguments().let { arguments ->
        QuizPresenterFactory.QuizView(
            quizId = arguments.getLong(ARG_QUIZ_ID),
            title = arguments.getString(ARG_TITLE).orEmpty(),
            hexColor = arguments.getString(ARG_HEX_COLOR).orEmpty()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs the application to implement both QuizInjectorProvider and
        // AppDependencies.Provider; the second is a plain cast that throws ClassCastException.
        val application = context.applicationContext
        (application as? QuizInjectorProvider
            ?: throw IllegalStateException("${application.javaClass.simpleName} does not implement ${QuizInjectorProvider::class.java.simpleName}"))
            .getQuizInjectorFactory()
            .create((application as AppDependencies.Provider).appDependencies)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Derived from the state's hexColor on every recomposition.
                val color = state.hexColor.toQuizColor()
                // Remembered, so these animation states survive recomposition but start over
                // (visible true, result hidden, progress 0) when the view is recreated.
                val isVisible = remember { MutableTransitionState(true) }
                val isResultVisible = remember { MutableTransitionState(false) }
                val progress = remember { mutableFloatStateOf(0f) }
                Scaffold(
                    topBar = { QuizTopBarContent(state, color, viewModel::handleUiEvent).Content() },
                    bottomBar = { QuizBodyContent(color).Content() }
                ) { paddingValues ->
                    QuizContentSlot(state, viewModel::handleUiEvent, isVisible, isResultVisible, progress, color, Modifier)
                        .Content(paddingValues)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh router is created and attached for every view, bound to that view's
        // NavController.
        presenter.create(findNavController(), requireContext()).attachTo(this)
    }

    companion object {
        const val ARG_QUIZ_ID = "quizId"
        const val ARG_TITLE = "title"
        const val ARG_HEX_COLOR = "hexColor"
    }
}
