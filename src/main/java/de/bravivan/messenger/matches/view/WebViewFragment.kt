/*
 * Shows a web page under a toolbar, with the URL and toolbar title taken from fragment arguments.
 * Dependencies are injected in onAttach, which runs before onCreateView, through the application
 * context, which must implement WebViewInjectorProvider.
 */
package de.bravivan.messenger.matches.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.webview.injection.WebViewInjectorProvider
import app.config.BindingIdentifiers
import bindings.QuestionnaireNavigator
import designsystem.Dimensions
import fragmentextensions.argument
import fragmentextensions.configure
import icons.Drawables

class WebViewFragment : Fragment() {

    /**
     * The caller is expected to supply both "buttonUrl" and "title" when creating the fragment.
     */
    private val buttonUrl by argument<String>("buttonUrl")
    private val title by argument<String>("title")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<QuestionnaireNavigator>(
            inflater,
            BindingIdentifiers.webViewLayout,
            container,
            false
        )
        configure(this, Dimensions.contentPaddingTop, true)
        with(binding) {
            with(questionnaireToolbar.toolbar) {
                // The receiver is qualified explicitly because inside with(toolbar) a bare title
                // would refer to the toolbar's own title.
                this.title = this@WebViewFragment.title
                setNavigationIcon(Drawables.navigationIcon)
                // Routing through the back dispatcher lets any registered back callbacks run, as
                // they would for a system back press.
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            questionnaireWebview.loadUrl(buttonUrl)
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext

        // Stops with an error naming the classes involved if the application does not implement
        // the provider, so the fragment never runs without injection.
        val injectorProvider =
            applicationContext.applicationContext as? WebViewInjectorProvider ?: error(
                "${applicationContext.applicationContext::class.java.simpleName} does not implement ${WebViewInjectorProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}"
            )

        injectorProvider.getInjectorFactory().create().inject(this)
    }
}
