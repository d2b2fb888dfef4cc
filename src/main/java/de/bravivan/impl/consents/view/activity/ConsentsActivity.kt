/*
 * Hosts the consent layer in a single fragment container and forwards the view model's navigation
 * events to the injected listener. Injection must run before the view model is first accessed,
 * because the view model factory is a lateinit field that injection sets.
 */
package de.bravivan.impl.consents.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import consents.injection.ConsentsInjectorProvider
import consents.navigation.ConsentsNavigationListener
import consents.ui.ConsentsViewIds
import kotlinx.coroutines.launch

/**
 * Hosts the consent layer that a logged-in member without consents sees after the splash.
 */
class ConsentsActivity : AppCompatActivity() {

    lateinit var navigationListener: ConsentsNavigationListener

    lateinit var viewModelFactory: ConsentsViewModel.ViewModelFactory

    private val viewModel: ConsentsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application must hand out the injector here; otherwise error throws an
        // IllegalStateException naming the application class.
        super.onCreate(savedInstanceState)
        ((application as? ConsentsInjectorProvider)?.injectorFactory
            ?: error("${application.javaClass.simpleName} does not hand out the ${ConsentsActivity::class.java.simpleName} injector"))
            .create(this)
            .inject(this)
        // A fixed container id lets the fragment manager put a restored fragment back into this
        // container after recreation.
        setContentView(FragmentContainerView(this).apply { id = ConsentsViewIds.fragmentContainer })
        // A recreated activity keeps the consent layer its fragment manager restored.
        if (savedInstanceState == null) {
            // The collection is bound to the activity's lifecycle scope and is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                viewModel.navigationEvents.collect { navigationListener.onNavigationEvent(it) }
            }
        }
    }
}
