/*
 * Returns the same ConsentsDefaults.ARGS_VALUE constant on every call.
 */
package consents

import args.ValueProvider
import defaults.ConsentsDefaults

internal class FixedValueProvider : ValueProvider {
    override fun getValue(): Int = ConsentsDefaults.ARGS_VALUE
}
