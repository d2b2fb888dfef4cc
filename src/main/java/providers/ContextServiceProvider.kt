/*
 * Supplies the LocaleProvider as a LocaleListProvider built from the given context.
 */
package providers

import android.content.Context
import app.device2.LocaleListProvider
import app.device2.LocaleProvider

class ContextServiceProvider {
    fun provideContextService(context: Context): LocaleProvider {
        return LocaleListProvider(context)
    }
}
