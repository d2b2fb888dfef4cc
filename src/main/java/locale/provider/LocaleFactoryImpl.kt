/*
 * Passes both strings straight to the two-argument Locale constructor, without any checks.
 */
package locale.provider

import java.util.Locale

public class LocaleFactoryImpl : LocaleFactory {
    public override fun create(language: String, country: String): Locale {
        return Locale(language, country)
    }
}
