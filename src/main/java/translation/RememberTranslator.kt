/*
 * Provides the application-wide Translator to composables and reads translated texts through it.
 */
package translation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.MessengerApp

/** The application's translator, for texts a screen formats itself. */
@Composable
fun rememberTranslator(): Translator {
    val context = LocalContext.current.applicationContext
    // The cast throws if the application is not MessengerApp. Keying remember on the application
    // context means the lookup runs once per composition location.
    return remember(context) { (context as MessengerApp).applicationScopeComponent.translator() }
}

/** The translated text [id]. */
@Composable
fun translatedStringResource(@StringRes id: Int): String {
    val translator = rememberTranslator()
    // The text is fetched again only when the translator or the id changes, so a translation that
    // changes later is not picked up until one of them does.
    return remember(translator, id) { translator.getTranslation(id) }
}
