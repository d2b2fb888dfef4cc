/*
 * A dialog fragment that shows a title, a message, a row of numbered rating buttons and a close
 * button. Its dependencies are injected in onAttach from the application's rating subcomponent.
 * The view model is then created lazily with the origin read from the arguments. Button taps and
 * cancellation go to the view model, and every event it emits is passed to the navigator before
 * the dialog dismisses itself.
 */
package ucratinglayer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dorderia.DordeRiaComponentProvider
import compose.dialog.DialogBuilder
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.messenger.R
import dorderia.navigation.DordeRiaDialogNavigator
import javax.inject.Inject

/**
 * The in-app rating layer. Its origin comes in the arguments under
 * [UC_RATING_LAYER_ORIGIN_ARGS_KEY]; the rating buttons run from 1 to [DordeRiaLayerViewModel.MAX_RATING].
 */
class DordeRiaLayerDialogWithOrigin : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: DordeRiaLayerViewModelFactory

    @Inject
    lateinit var dordeRiaDialogNavigator: DordeRiaDialogNavigator

    /**
     * When the bundle lacks the key, the origin falls back to MATCHES_LIST_SCREEN.
     * requireArguments still throws if the fragment has no arguments at all.
     */
    private val origin: DordeRiaLayerOrigin by lazy {
        BundleCompat.getSerializable(requireArguments(), UC_RATING_LAYER_ORIGIN_ARGS_KEY, DordeRiaLayerOrigin::class.java)
            ?: DordeRiaLayerOrigin.MATCHES_LIST_SCREEN
    }

    /**
     * The factory is read only on first use of the view model, which happens after onAttach has
     * injected it. Touching viewModel any earlier would hit an uninitialised lateinit.
     */
    private val viewModel: DordeRiaLayerViewModel by viewModels { viewModelFactory.create(origin) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the application is not a DordeRiaComponentProvider, the code throws with the
        // application's class name, so a wrong setup fails at attach time.
        val application = requireContext().applicationContext
        (application as? DordeRiaComponentProvider)?.getDialogSubcomponentFactory()
            ?.create(requireActivity())
            ?.inject(this)
            ?: error("${application::class.java.simpleName} does not implement ${DordeRiaComponentProvider::class.java.simpleName}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the fragment as the LiveData owner, events are delivered only while the fragment is
        // at least started.
        viewModel.events.observe(this) { event ->
            dordeRiaDialogNavigator.handleEvent(event)
            // Dismissing with state loss allowed lets an event close the dialog even after the
            // activity has saved its state.
            dismissAllowingStateLoss()
        }
        // With MAX_RATING 5 this builds buttons 1 to 5. Each has zero width and weight 1, so all
        // of them share the row equally.
        val ratingButtons = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            (1..DordeRiaLayerViewModel.MAX_RATING).forEach { rating ->
                addView(
                    Button(context).apply {
                        text = rating.toString()
                        // Each listener captures its own rating, so tapping button 3 sends 3.
                        setOnClickListener { viewModel.onRatingSelected(rating) }
                    },
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                )
            }
        }
        // The close button reports the cancellation through its own listener.
        return DialogBuilder(requireContext())
            .setTitleRes(R.string.dorderia_layer_title)
            .setMessageRes(R.string.dorderia_layer_message)
            .setView(ratingButtons)
            .setNegativeButtonRes(R.string.dorderia_layer_close) { _, _ -> viewModel.onCancel() }
            .create2()
    }

    /**
     * A back press or an outside tap also reports the cancellation, with the same origin.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
        super.onCancel(dialog)
    }

    companion object {
        const val UC_RATING_LAYER_ORIGIN_ARGS_KEY = "UC_RATING_LAYER_ORIGIN_ARGS_KEY"
    }
}
