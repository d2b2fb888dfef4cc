package app.locale

import Ny.a_2
import Oy.e_2
import java.util.Locale

@e_2
class DefaultLocaleProvider : a_2<Locale> {
    /**
     * Reads the JVM default on every call, so a default changed at runtime is seen by the next
     * caller.
     */
    override fun get(): Locale = Locale.getDefault()
}
