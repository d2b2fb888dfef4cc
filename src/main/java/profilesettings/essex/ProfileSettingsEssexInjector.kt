/*
 * Injects the Essex profile settings fragment's dependencies by building its component from the
 * application context, which must implement ProfileSettingsEssexFragmentComponentFactoryProvider.
 */
package profilesettings.essex

import androidx.navigation.NavController
import de.bravivan.app.di.component.ProfileSettingsEssexFragmentComponentFactoryProvider
import de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexFragment

/**
 * The fragment must be attached, because requireContext throws otherwise. Each call creates a new
 * component with the given navController.
 */
fun ProfileSettingsEssexFragment.inject(navController: NavController) {
    (requireContext().applicationContext as ProfileSettingsEssexFragmentComponentFactoryProvider)
        .profileSettingsEssexFragmentComponentFactory()
        .create(navController)
        .inject(this)
}
