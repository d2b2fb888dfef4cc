package r80

import javax.inject.Inject

/** The editable profile host's navigator; its graph's own fragments navigate, so it has no members of its own. */
class ProfileNavigator @Inject constructor()
