/*
 * Adds the "my song" section to a lazy list only when its UI data is Enabled, followed by a
 * section spacer. UI events from the section go to the caller's handler.
 */
package section

import section.MySongSection
import components.addSectionSpacer
import util.doNothing
import androidx.compose.foundation.lazy.LazyListScope
import de.bravivan.dorsano.core.view.DorsaNoUiEvent
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData

fun LazyListScope.addMySongSection(mySong: MySongSectionUiData, handleUiEvent: (DorsaNoUiEvent) -> Unit) {
    // The Disabled case adds neither the item nor the spacer, so no empty gap is left in the list.
    when (mySong) {
        is MySongSectionUiData.Enabled -> {
            item(key = "mySongSection", contentType = "mySongSection") {
                MySongSection(
                    mySongSection = mySong,
                    handleUiEvent = handleUiEvent
                )
            }
            addSectionSpacer()
        }
        is MySongSectionUiData.Disabled -> doNothing()
    }
}
