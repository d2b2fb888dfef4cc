/*
 * Extends ViewModelFactory, typed to ProfileSettingsViewModel, for profile settings navigation.
 */
package profilesettings

import lifecycle.ViewModelFactory

interface ProfileSettingsNavigation: ViewModelFactory<ProfileSettingsViewModel>
