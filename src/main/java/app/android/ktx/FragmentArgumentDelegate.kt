/*
 * Delegate for a required fragment argument, kept in the arguments Bundle under argumentKey or the
 * property name. Writing creates the Bundle through bundleProvider when it is absent.
 */
package app.android.ktx

import androidx.fragment.app.Fragment
import bundle.BundleProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any>(
    private val bundleProvider: BundleProvider = BundleProvider(),
    private val argumentKey: String? = null
) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "MaxLineLength")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = argumentKey ?: property.name

        // requireArguments throws when no Bundle is set; a missing key raises an error that names
        // the property, not the key, for example userId when the key is "id".
        return (thisRef.requireArguments().get(key)
            ?: error("Property ${property.name} could not be read")) as T
    }

    @Suppress("HardCodedStringLiteral")
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val bundle = thisRef.arguments ?: bundleProvider().also { thisRef.arguments = it }
        bundle.putBundleValue(argumentKey ?: property.name, value)
    }
}
