/*
 * Fragment-side helpers made up of argument delegates over the fragment's Bundle and wrappers that
 * forward system bar, title and insets changes to the host activity. Most wrappers use the
 * nullable activity and do nothing while the fragment is detached. The back-press handler and the
 * soft input observer use requireActivity and viewLifecycleOwner, so they must be called while the
 * fragment has a view.
 */
package app.android.ktx

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.flow.ignoreBackPress
import kotlin.properties.ReadWriteProperty
import lifecycle.SoftInputModeController

fun <T : Any> fragmentArgument(key: String?): ReadWriteProperty<Fragment, T> =
    FragmentArgumentDelegate(argumentKey = key)

fun Fragment.setNavigationBarColor(
    @ColorRes colorResId: Int,
    isNavigationBarLight: Boolean,
    isNavigationBarContrastEnforced: Boolean,
) = activity?.setNavigationBarColor(
    colorResId,
    isNavigationBarLight,
    isNavigationBarContrastEnforced,
)

fun Fragment.setStatusBarColor(
    @ColorRes colorResId: Int,
    isStatusBarLight: Boolean,
) = activity?.setStatusBarColor(
    colorResId,
    isStatusBarLight,
)

fun Fragment.addBackPressedHandler() {
    // Because it is registered against the view lifecycle, the callback is removed when the view
    // is destroyed; until then it is enabled and intercepts every back press.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ignoreBackPress()
            }
        },
    )
}

fun Fragment.setTransparentSystemBars() = activity?.setTransparentSystemBars()

val Fragment.decorView: View?
    get() = activity?.window?.contentView

fun <T> Fragment.getNavArgument(key: String): T {
    return findNavController().takeSavedStateValue<T>(key) as T
}

fun <T> Fragment.observeNavArgument(key: String, block: (T) -> Unit) {
    findNavController().useSavedStateValue(key, block)
}

fun <T> fragmentOptionalArgument(key: String?): ReadWriteProperty<Fragment, T> =
    FragmentOptionalArgumentDelegate(argumentKey = key)

fun Fragment.observeWindowLifecycle(softInputMode: Int) {
    // Observing the view lifecycle ties the controller's events to the fragment's view, not to the
    // fragment itself.
    viewLifecycleOwner.lifecycle.addObserver(SoftInputModeController(requireActivity().window, softInputMode))
}

/**
 * Does nothing unless the host is an AppCompatActivity that has an action bar.
 */
fun Fragment.setActionBarTitle(title: String) {
    (activity as? AppCompatActivity)?.supportActionBar?.title = title
}

fun Fragment.setFragmentLightStatusBars(isLight: Boolean) {
    activity?.setLightStatusBars(isLight)
}
