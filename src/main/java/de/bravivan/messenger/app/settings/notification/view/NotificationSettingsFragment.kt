/*
 * Hosts the notification settings screen as a Compose view inside a fragment. Dependencies are
 * injected in onAttach, and the view model is created lazily from the injected factory and passed
 * to NotificationSettingsScreen. When the view is created and the system reports notifications
 * disabled for the app, a dialog is shown. Its positive button opens the app's notification page
 * in system settings, and onResume notifies the view model each time the screen comes back.
 */
package de.bravivan.messenger.app.settings.notification.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.parship.android.R
import core.coreComponent
import di.DaggerNotificationSettingsComponent
import dialog.NotificationsAreDisabledDialogFactory
import fragment.BaseFragment
import injection.AndroidInjector
import javax.inject.Inject
import screen.NotificationSettingsScreen
import statusbar.StatusBarStyler
import viewmodel.NotificationSettingsViewModel
import viewmodel.NotificationSettingsViewModelFactory
import x3.j0_2

class NotificationSettingsFragment : BaseFragment() {
    @Inject
    lateinit var androidInjector: AndroidInjector

    @Inject
    lateinit var viewModelFactory: NotificationSettingsViewModelFactory

    @Inject
    lateinit var notificationsAreDisabledDialogFactory: NotificationsAreDisabledDialogFactory

    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        // N_MR1 is API 25, so only API 26 and above take the first branch with the package extra.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        } else {
            // Older Android versions expect the package name and uid as plain extras
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        startActivity(intent)
    }

    private fun showNotificationsDisabledDialog() {
        notificationsAreDisabledDialogFactory.create(
            context = requireContext(),
            positiveClickListener = { dialog, _ -> openAppNotificationSettings() }
        ).show()
    }

    /**
     * Injection runs before super.onAttach and before the lazy viewModel delegate is first read in
     * onCreateView, which needs viewModelFactory to be set already.
     */
    override fun onAttach(context: Context) {
        DaggerNotificationSettingsComponent.builder()
            .coreComponent(coreComponent(requireContext()))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's own, so a
            // recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                NotificationSettingsScreen(j0_2.a(this), viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system settings page opened by the
        // dialog.
        viewModel.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarStyler.setStatusBarColor(this, R.color.support_light_100, true)
        // Checked on each view creation, so the dialog can reappear when the view is recreated
        // while notifications stay off.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showNotificationsDisabledDialog()
        }
    }
}
