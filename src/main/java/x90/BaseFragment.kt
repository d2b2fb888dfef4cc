package x90

import androidx.fragment.app.Fragment

/** Common base of the older generation's fragments. */
abstract class BaseFragment : Fragment()
