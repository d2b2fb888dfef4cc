package app.core.resources

import androidx.navigation.NavArgs

/**
 * The arguments a navigation destination is opened with.
 */
interface FragmentArgs : NavArgs
