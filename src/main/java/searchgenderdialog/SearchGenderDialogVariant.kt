/*
 * Lets each dialog variant pick its drawing from the factory.
 */
package searchgenderdialog

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent

/**
 * A dialog the search-gender screen can show; the factory draws it.
 */
interface SearchGenderDialogVariant {
    /**
     * The returned composable takes the screen's event handler.
     */
    @Composable
    fun content(factory: SearchGenderDialogFactory): @Composable ((SearchGenderUiEvent) -> Unit) -> Unit
}
