package editprofile

/** What an own-profile editor fragment is handed besides its view model factory; the editors read nothing from it. */
class EditProfileState
