/*
 * Hosts the sent-requests screen. onAttach injects the view model factory from the application
 * component, and onCreateView returns an empty ComposeView. onViewCreated then fills that view
 * with OutgoingMatchRequestScreen, passing the view model and the nav controller. The view model
 * is created lazily on first access, during composition and after injection.
 */
package de.bravivan.matchrequest.outgoing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.matchrequest.outgoing.OutgoingMatchRequestComponentProvider
import matchrequest.outgoing.screen.OutgoingMatchRequestScreen

/**
 * The list of match requests the user sent.
 */
class OutgoingMatchRequestFragment : Fragment() {

    /**
     * Set only by inject in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: OutgoingMatchRequestViewModel.Factory

    private val viewModel: OutgoingMatchRequestViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds the outgoing view model, which is why the cast
             * is unchecked.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails fast with an IllegalStateException naming the application class when it does not
        // provide the component.
        check(application is OutgoingMatchRequestComponentProvider) {
            "${application.javaClass.simpleName} does not implement ${OutgoingMatchRequestComponentProvider::class.java.simpleName}"
        }
        application.outgoingMatchRequestInjectorFactory().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties disposal to the fragment's view lifecycle, not the fragment's own, so the
            // composition is torn down whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        (view as ComposeView).setContent {
            OutgoingMatchRequestScreen(viewModel = viewModel, navController = navController)
        }
    }
}
