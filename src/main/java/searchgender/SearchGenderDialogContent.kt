/*
 * Lists the search gender dialog states as singletons. Each state passes itself to the factory and
 * returns the composable that the factory builds for it. That composable takes a callback through
 * which it sends UI events.
 */
package searchgender

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import searchgenderdialog.SearchGenderDialogFactory
import searchgenderdialog.SearchGenderDialogVariant

sealed class SearchGenderDialogContent : SearchGenderDialogVariant {
    object NoDialog : SearchGenderDialogContent() {
        @Composable
        override fun content(factory: SearchGenderDialogFactory): @Composable ((SearchGenderUiEvent) -> Unit) -> Unit = factory.noDialog(this)
    }

    object ErrorDialog : SearchGenderDialogContent() {
        @Composable
        override fun content(factory: SearchGenderDialogFactory): @Composable ((SearchGenderUiEvent) -> Unit) -> Unit = factory.errorDialog(this)
    }
}
