package messenger.registration.compose.local

import login.shared.compose.getInstance

/**
 * The registration and login screens' shared transition factory, read from the composition.
 */
val LocalVisibilityTransitionFactory = getInstance()
