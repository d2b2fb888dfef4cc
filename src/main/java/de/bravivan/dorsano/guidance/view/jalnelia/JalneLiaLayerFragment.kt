/*
 * Shows the profile-questions dialog and wires each button to two steps: the presenter tracks the
 * action, and then the question-picker handler acts on it. The presenter is made lazily from the
 * path argument through the injected factory. The handler is built anew for each view from this
 * fragment and its context.
 */
package de.bravivan.dorsano.guidance.view.jalnelia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import app.dorsano.questionpicker.ProfileQuestionPickerEvent
import app.dorsano.questionpicker.ProfileQuestionPickerEventHandler
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.app.di.component.JalneLiaLayerFragmentComponentFactoryProvider
import de.bravivan.contract.tracking.core.model.TrackingPath
import dialogs.DlsDialogContent
import profile.R

/** The layer asking to answer more profile questions; opens the question picker. Its argument is "path". */
class JalneLiaLayerFragment : DialogFragment() {
    lateinit var presenterFactory: ProfileQuestionPickerEventHandler.ProfileQuestionPickerEventHandlerFactory
    lateinit var factory: JalneLiaPresenter.Factory

    /**
     * Created on first use, from the first onCreateView on. The path argument must be present, or
     * the !! throws.
     */
    private val presenter by lazy {
        factory.create(BundleCompat.getParcelable(requireArguments(), "path", TrackingPath::class.java)!!)
    }

    /**
     * The application must implement the provider interface, or the cast throws. Injection comes
     * before super.onAttach so both factories are set first.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as JalneLiaLayerFragmentComponentFactoryProvider)
            .jalneLiaLayerFragmentComponentFactory().create().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs only on first creation, so a restored dialog does not track the view again.
        if (savedInstanceState == null) presenter.onViewed()
        val handler = presenterFactory.create(this, requireContext())
        return create {
            DlsTheme {
                // In both buttons tracking runs before the handler, so the action is recorded
                // before the picker is opened or dismissed.
                DlsDialogContent(
                    title = getString(R.string.jalnelia_layer_title),
                    body = getString(R.string.jalnelia_layer_body),
                    positiveButtonText = getString(R.string.jalnelia_layer_answer),
                    onPositiveClick = {
                        presenter.onAnswerQuestionsClicked()
                        handler.handleEvent(ProfileQuestionPickerEvent.OpenAboutMes)
                    },
                    negativeButtonText = getString(R.string.jalnelia_layer_later),
                    onNegativeClick = {
                        presenter.onCloseClicked()
                        handler.handleEvent(ProfileQuestionPickerEvent.Dismiss)
                    },
                )
            }
        }
    }
}
