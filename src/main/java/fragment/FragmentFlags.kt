/*
 * Writes boolean flags into a fragment's arguments, creating the Bundle when the fragment has
 * none.
 */
package fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import category.CategoryResIds

/**
 * Stores a flag in the fragment's arguments under the flag's name, so hosts can read it from the
 * fragment.
 */
fun Fragment.setFragmentFlag(flag: CategoryResIds, value: Boolean) {
    (arguments ?: bundleOf().also { arguments = it }).putBoolean(flag.name, value)
}

/**
 * Keeps a value the arguments already hold, read with defaultValue, unless value turns it off.
 */
fun Fragment.setFragmentFlagWithDefaultValue(flag: CategoryResIds, value: Boolean, defaultValue: Boolean) {
    val currentArguments = arguments ?: bundleOf().also { arguments = it }
    // The result is the old value AND value. With no stored flag and defaultValue true, value true
    // stores true and value false stores false, and a stored false stays false.
    currentArguments.putBoolean(flag.name, currentArguments.getBoolean(flag.name, defaultValue) && value)
}
