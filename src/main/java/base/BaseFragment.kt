package base

import androidx.fragment.app.Fragment

/**
 * Common base of the app's fragments that are not part of the login flow.
 */
abstract class BaseFragment : Fragment()
