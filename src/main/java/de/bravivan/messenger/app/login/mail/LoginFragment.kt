/*
 * Shows the e-mail login form in Compose and connects it to the injected objects. onAttach fills
 * the fields through the application's LoginComponent, and the lazily created view model drives
 * the form and receives its UI events. Its navigation events go to mailLoginHandler. The value
 * compensation answer arrives as a fragment result on the parent fragment manager and becomes an
 * OnValueCompensationAnswered event.
 */
package de.bravivan.messenger.app.login.mail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.theme.DlsTheme
import auth.login.ValueCompensationResultBundler
import de.bravivan.messenger.app.login.mail.view.model.LoginUiEvent
import kotlinx.coroutines.launch
import login.navigation2.LoginNavEventHandler
import login.viewmodel.LoginViewModelFactory
import loginscreen.ui.LoginScreen
import navigation.action.LoginViewModelBase

/**
 * The e-mail login screen of the login host. Its fields are filled by the application's login
 * component (LoginFragmentInjector).
 */
class LoginFragment : Fragment() {

    @JvmField
    internal var mailLoginHandler: LoginNavEventHandler? = null

    @JvmField
    var mailLoginListener: LoginViewModelFactory? = null

    /** Reads the answer to the value compensation notice the navigator shows. */
    @JvmField
    var loginNavigator: ValueCompensationResultBundler? = null

    /**
     * Created on first access, which must come after onAttach's injection, or else the !! throws
     * NullPointerException. The factory is read only at that point, and the view model outlives
     * configuration changes.
     */
    private val viewModel: LoginViewModelBase by viewModels { mailLoginListener!! }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as? LoginComponentProvider
            ?: error("${context.applicationContext::class.java.simpleName} does not implement ${LoginComponentProvider::class.java.simpleName}"))
            .getLoginComponent()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, which follows the fragment's
            // view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                DlsTheme {
                    LoginScreen(state = state, uiEventHandler = viewModel::onEvent)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resultBundler = loginNavigator!!
        // Registered on parentFragmentManager under the bundler's key and removed when the view is
        // destroyed. Only POSITIVE_ACTION counts as accepted; any other action sends false.
        parentFragmentManager.setFragmentResultListener(resultBundler.resultKey, viewLifecycleOwner) { _, bundle ->
            val accepted = resultBundler.fromBundle(bundle) == ValueCompensationResultBundler.ValueCompensationAction.POSITIVE_ACTION
            viewModel.onEvent(LoginUiEvent.OnValueCompensationAnswered(accepted))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so no navigation is handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { mailLoginHandler!!.handle(it) }
            }
        }
    }
}
