/*
 * Hosts the favorites list in a ComposeView. onAttach checks that the application can supply the
 * router factory. onViewCreated has the router attach, then sets the content, starts the view
 * model and forwards its effects to the navigator while the view is started.
 */
package favorites.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import aldarex.favorite.di.RouterFactoryProvider
import androidx.compose.material3.MaterialTheme
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import kotlinx.coroutines.launch

/**
 * The favorites tab of the lists screen. Its members are injected by the router once the view
 * exists, because the navigator needs the navigation controller of the hosting screen.
 */
class FavoritesScreen : EssexState() {

    /**
     * The factory field is read only on first access of the view model, which comes after the
     * router attach; any earlier access would throw.
     */
    private val viewModel: FavoritesListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails on attach with the application's class name, rather than with a ClassCastException
        // later in onViewCreated.
        check(application is RouterFactoryProvider) {
            "${application.javaClass.simpleName} does not implement ${RouterFactoryProvider::class.java.simpleName}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as RouterFactoryProvider).getRouterFactory()
            .create(parentFragmentManager, requireActivity(), findNavController(), requireContext(), this)
            .attach(this)

        (view as ComposeView).setContent {
            MaterialTheme {
                FavoritesListContent(viewModel = viewModel)
            }
        }
        // Sent on every view creation, including a return from the back stack with a new view.
        viewModel.onUiEvent(FavoritesListUiEvent.Initialize)

        // Effects are collected only while the view is at least STARTED, and collection restarts
        // on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event -> navigator.navigate(event) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.onUserVisitedFavoritesList()
    }
}
