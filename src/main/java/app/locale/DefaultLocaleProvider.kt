/*
 * Supplies the JVM default locale afresh on each get() call through the injection Provider
 * interface.
 */
package app.locale

import javax.inject.Provider
import java.util.Locale

@Deprecated("Reads the JVM default locale")
class DefaultLocaleProvider : Provider<Locale> {
    override fun get(): Locale = Locale.getDefault()
}
