package app.locale

import javax.inject.Provider
import Oy.e_2
import java.util.Locale

@e_2
class DefaultLocaleProvider : Provider<Locale> {
    /**
     * Reads the JVM default on every call, so a default changed at runtime is seen by the next
     * caller.
     */
    override fun get(): Locale = Locale.getDefault()
}
