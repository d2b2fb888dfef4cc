/*
 * Shows the picker of unanswered about-me questions. onAttach injects the view model factory
 * through a component that the Application hands out, the view model is built from the arguments
 * bundle, and its navigation events go to a QuestionPickerPresenter bound to this fragment's
 * navigation controller. The Compose content lists each question's topic under a close button.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.injection.factory.QuestionPickerPresenter
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import kotlinx.coroutines.launch
import profile.R

/** All about-me questions not answered yet; a picked one opens its answer editor. */
class ProfileQuestionPickerFragment : Fragment() {
    /**
     * Set by the component's inject in onAttach; read only when the view model is first created.
     */
    lateinit var viewModelFactory: ProfileQuestionPickerViewModel.Factory

    private val viewModel: ProfileQuestionPickerViewModel by viewModels {
        viewModelFactory {
            initializer {
                // requireNotNull throws IllegalArgumentException if the bundle holds no parcelable
                // of that type under "args".
                viewModelFactory.create(
                    requireNotNull(BundleCompat.getParcelable(requireArguments(), "args", ProfileQuestionPickerNavigationArgs::class.java)),
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException if the Application does not implement the provider; each
     * attach builds a fresh component.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as ProfileQuestionPickerFragmentComponentFactoryProvider)
            .profileQuestionPickerFragmentComponentFactory().create().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built anew with each view, so it always holds the current navigation controller.
        val presenter = QuestionPickerPresenter(findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            // Events reach the presenter only while the view is at least STARTED; buffered ones
            // wait for the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.navigationEvents.collect(presenter::handleEvent) }
        }
        return create {
            val questions by viewModel.uiState.collectAsStateWithLifecycle()
            DlsTheme {
                Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = viewModel::onClose) { Text(stringResource(R.string.profile_question_picker_close)) }
                    // Empty until the load finishes, and stays empty if it fails, which leaves
                    // only the close button.
                    questions.forEach { question ->
                        Text(question.topic, Modifier.clickable { viewModel.onQuestionPicked(question) })
                    }
                }
            }
        }
    }
}

/** Implemented by the Application: hands the question picker its component. */
interface ProfileQuestionPickerFragmentComponentFactoryProvider {
    /**
     * Returns the factory whose component injects the picker fragment.
     */
    fun profileQuestionPickerFragmentComponentFactory(): ProfileQuestionPickerFragmentComponent.Factory
}

interface ProfileQuestionPickerFragmentComponent {
    fun inject(fragment: ProfileQuestionPickerFragment)

    interface Factory {
        fun create(): ProfileQuestionPickerFragmentComponent
    }
}
