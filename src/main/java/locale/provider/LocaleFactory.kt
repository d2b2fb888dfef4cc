/*
 * Builds a Locale from a language string and a country string, behind an interface.
 */
package locale.provider

import java.util.Locale

public interface LocaleFactory {
    public fun create(language: String, country: String): Locale
}
