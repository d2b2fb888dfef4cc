/*
 * Wraps Kotlin collection calls that turn Translation arrays into HashMaps and back.
 */
package translationmapper

import de.bravivan.translation.data.model.Translation
import de.bravivan.translation.data.model.TranslationsData

/**
 * Converts between the key/value list the server sends or the store keeps and the lookup map. When
 * a key appears twice, its last value wins.
 */
class TranslationsDataMapper {
    /**
     * Unwraps the data object and delegates, so both entry points share the same handling of
     * duplicates and null.
     */
    fun toTranslationMapFromData(translationsData: TranslationsData): HashMap<String, String> =
        toTranslationMap(translationsData.localizables)

    /** Nothing stored yet (null) gives an empty map. */
    fun toTranslationMap(translations: Array<Translation>?): HashMap<String, String> =
        translations.orEmpty().associateTo(HashMap()) { it.key to it.value }

    /**
     * The array's order follows the HashMap's iteration order, not the order in which the pairs
     * were first read.
     */
    fun toTranslationArray(translations: HashMap<String, String>): Array<Translation> =
        translations.map { (key, value) -> Translation(key = key, value = value) }.toTypedArray()
}
