/*
 * Keeps an in-memory copy of the translations stored under the Translations key, filled by a
 * background collector, and writes new translations back to that store.
 */
package translation.data

import app.dispatch.PaletteProvider

import datastore.PreferencesStore

import de.bravivan.translation.data.model.Translation

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import translationmapper.TranslationsDataMapper

class TranslationsLocalDataSource(
    private val localStorage: PreferencesStore,
    private val translationsDataMapper: TranslationsDataMapper,
    coroutineScope: CoroutineScope,
    dispatcherProvider: PaletteProvider
) {
    /**
     * Completed by the first value from the store; getCachedTranslations waits on it.
     */
    private val initialized = CompletableDeferred<Unit>()
    private var translations = HashMap<String, String>()

    init {
        coroutineScope.launch(dispatcherProvider.getSecondary()) {
            localStorage.valueFlow(
                "Translations", Array<Translation>::class.java, arrayOf()
            ).collect {
                // Each emission replaces the whole map; complete has effect only the first time.
                translations = translationsDataMapper.toTranslationMap(it)
                initialized.complete(Unit)
            }
        }
    }

    fun getCachedTranslations() : HashMap<String, String> {
        // Blocks until the stored translations have been loaded once
        if (!initialized.isCompleted) {
            runBlocking {
                initialized.await()
            }
        }
        return translations
    }

    /**
     * Writes only to the store under the key the collector reads; translations is reassigned only
     * by the collector.
     */
    suspend fun saveTranslations(translations: HashMap<String, String>) {
        localStorage.setValue("Translations",
            translationsDataMapper.toTranslationArray(translations),
            Array<Translation>::class.java)
    }
}
