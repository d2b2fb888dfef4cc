/*
 * Dialog that previews one lifestyle highlight: it gets its dependencies injected from the
 * application on attach, passes its dialog and activity to a window blurrer, and draws a Compose
 * UI from state mapped out of its argument. Injection in onAttach must run before onCreateDialog
 * and onCreateView, because both use the lateinit blurrer.
 */
package de.bravivan.matchprofile.view.highlight

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import fragmentextensions.argument
import blur.DialogWindowBlurrer
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam
import design.DialogStyles
import injection.FragmentInjectorProvider
import mapper.PreviewStateMapper
import matchprofile.highlightpreview.renderContent
import resources.DialogAnimations

class LifestyleHighlightPreviewFragment : DialogFragment() {

    private val previewParam: LifestyleHighlightPreviewParam by argument("param")

    /**
     * Set by injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        // The application has to provide the injector for this fragment
        val injectorProvider = applicationContext.applicationContext
        // Failing at attach time names the missing interface, instead of leaving the blurrer
        // uninitialized until a later crash.
        if (injectorProvider !is FragmentInjectorProvider) {
            throw IllegalStateException(
                injectorProvider.javaClass.simpleName + " does not implement " +
                    FragmentInjectorProvider::class.java.simpleName + " required by " +
                    applicationContext.javaClass.simpleName
            )
        }
        injectorProvider.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, DialogStyles.dialogStyle)
    }

    /**
     * Blurs the newly built dialog, then sets its window animations; if the dialog has no window,
     * the animations are skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState)
            .also { blurrer -> dialogWindowBlurrer.blur(blurrer, requireActivity()) }
            .also { dialog ->
                dialog.window?.setWindowAnimations(DialogAnimations.windowAnimations)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observes the view lifecycle, not the fragment's, so it gets events for each view
        // creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)
        val state = PreviewStateMapper.map(previewParam)
        return ComposeView(requireContext()).apply {
            // Ends the composition with the view lifecycle, so it does not outlive the dialog's
            // view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                renderContent(
                    model = state,
                    onDismiss = ::dismiss
                )
            }
        }
    }
}
