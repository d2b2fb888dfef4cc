/*
 * Nullable fragment argument delegate that reads the value under argumentKey or the property name,
 * yielding null when there is no arguments Bundle or no such key. It writes through putBundleValue
 * and creates the Bundle with bundleProvider first if needed.
 */
package app.android.ktx

import androidx.fragment.app.Fragment
import bundle.BundleProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentOptionalArgumentDelegate<T>(
        private val bundleProvider: BundleProvider = BundleProvider(),
        private val argumentKey: String? = null
) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "MaxLineLength")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = argumentKey ?: property.name

        return (thisRef.arguments?.get(key) as? T) as T
    }

    @Suppress("HardCodedStringLiteral")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val bundle = thisRef.arguments ?: bundleProvider().also { thisRef.arguments = it }
        bundle.putBundleValue(argumentKey ?: property.name, value)
    }
}
