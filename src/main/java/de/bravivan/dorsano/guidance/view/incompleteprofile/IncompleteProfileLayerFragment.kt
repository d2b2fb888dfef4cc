/*
 * Shows the incomplete-profile dialog for one layer type and forwards its taps to a view model
 * built from the tracking path and the layer type. A primary tap is reported, and the dialog
 * closes once the view model answers with a Tap effect. A secondary tap is reported and closes the
 * dialog at once. The View event is sent only on first creation.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.guidance.injection.inject
import app.ui.theme.DlsTheme
import composeview.create
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import effects.IncompleteProfileEffect
import guidance.IncompleteProfileDialog
import kotlinx.coroutines.launch
import questionnaire.QuestionnaireNavigator

/** The layer asking to complete the own profile; its arguments are "path" and "layerType". */
class IncompleteProfileLayerFragment : DialogFragment() {
    lateinit var presenterFactory: QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory
    lateinit var factory: IncompleteProfileViewModel.Factory

    /**
     * Reads the argument on every access; a missing or differently typed value throws.
     */
    private val layerType: IncompleteProfileLayerType
        get() = requireArguments().getSerializable("layerType") as IncompleteProfileLayerType

    private val viewModel: IncompleteProfileViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The path argument must be present, or the !! throws NullPointerException. The
                // factory's result must also be a ViewModel, or the cast throws.
                val path = BundleCompat.getParcelable(requireArguments(), "path", TrackingPath::class.java)!!
                factory.create(path, layerType) as ViewModel as IncompleteProfileViewModel
            }
        }
    }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycleScope.launch {
            // Only the Tap effect dismisses the dialog; other effects are ignored here.
            viewModel.getEventFlow().collect { if (it == IncompleteProfileEffect.Tap) dismiss() }
        }
        // A restored fragment skips this, so recreation after rotation does not report the view
        // twice.
        if (savedInstanceState == null) viewModel.handleEvent(IncompleteProfileEvent.View)
        return create {
            DlsTheme {
                IncompleteProfileDialog(layerType) { event ->
                    when (event) {
                        IncompleteProfileUiEvent.PrimaryButtonClicked -> viewModel.handleEvent(IncompleteProfileEvent.Tap)
                        // Close is reported first, and then the dialog dismisses without waiting
                        // for an effect.
                        IncompleteProfileUiEvent.SecondaryButtonClicked -> {
                            viewModel.handleEvent(IncompleteProfileEvent.Close)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
