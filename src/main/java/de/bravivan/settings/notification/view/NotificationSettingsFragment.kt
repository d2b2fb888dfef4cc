/*
 * Hosts the notification settings screen. During attach it gets its dependencies from the
 * application. It builds a Compose view that shows the view model's UI state and sends user events
 * back to that view model. It also reports each resume to the view model. When the view is created
 * and notifications are off for the app, a dialog offers to open the system notification settings
 * page for this package.
 */
package de.bravivan.settings.notification.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.notificationsettings.NotificationSettingsBaseViewModel
import app.notificationsettings.NotificationSettingsViewModelFactory
import compose.createComposeView
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import dialog.NotificationsAreDisabledDialogFactory
import javax.inject.Inject
import notification.settings.NotificationSettingsComponent
import settings.notification.compose.NotificationSettingsScreen
import statusbar.applyStatusBarStyle
import theme.StatusBarStyle

class NotificationSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: NotificationSettingsViewModelFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var notificationsAreDisabledDialogFactory: NotificationsAreDisabledDialogFactory

    /**
     * The delegate creates the view model lazily through the injected factory on first access, so
     * nothing may read it before onAttach has run inject.
     */
    private val viewModel: NotificationSettingsBaseViewModel by viewModels { viewModelFactory }

    private fun openAppNotificationSettings() {
        startActivity(
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }
        )
    }

    private fun showNotificationsDisabledDialog() {
        // The dialog callback ignores both of its arguments and opens the system notification
        // settings page for this app.
        notificationsAreDisabledDialogFactory.create(requireContext(), { _, _ -> openAppNotificationSettings() }).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application object provides the injector for this fragment
        with(requireContext().applicationContext) {
            // If the application context does not implement NotificationSettingsComponent, error
            // throws an IllegalStateException and attaching the fragment fails.
            when (val component = applicationContext) {
                is NotificationSettingsComponent -> component.injector.inject(this@NotificationSettingsFragment)
                else -> error("${component::class.java.simpleName} does not implement ${NotificationSettingsComponent::class.java.simpleName} required by ${this::class.java.simpleName}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        // The state is collected with the view lifecycle owner, so collection pauses while the
        // view is below STARTED and resumes after.
        val uiState by viewModel.getUiState().collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)

        NotificationSettingsScreen(
            navController = findNavController(),
            uiState = uiState,
            uiEventHandler = viewModel::onEvent,
            modifier = Modifier.fillMaxSize(),
        )
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, including the return from the system settings page
        // that the dialog opens. This lets the view model react to changes made outside the app.
        viewModel.onEvent(NotificationSettingsUiEvent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarStyle(StatusBarStyle.Default, true)

        // Ask the user to enable notifications in the system settings when they are turned off
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // The check runs once per view creation, not on resume, so returning from system
            // settings does not show the dialog again.
            showNotificationsDisabledDialog()
        }
    }
}
