package section

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.core.view.DorsaNoUiEvent
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import mysong2.MySongSectionContent

/** The own profile's song section (not in the tree: written from `addMySongSection`). */
@Composable
fun MySongSection(mySongSection: MySongSectionUiData.Enabled, handleUiEvent: (DorsaNoUiEvent) -> Unit) =
    MySongSectionContent(data = mySongSection, handleUiEvent = handleUiEvent)
