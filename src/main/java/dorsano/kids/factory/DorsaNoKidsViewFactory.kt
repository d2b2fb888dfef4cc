/*
 * A single-method fun interface, so a lambda can serve as the factory; it gets both kids elements
 * with their values and returns the editor's view model.
 */
package dorsano.kids.factory

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.kids.view.EditProfileKidsViewModel
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

/** Creates the kids editor's view model for the two elements it edits. */
fun interface DorsaNoKidsViewFactory {
    fun provide(
        kidsTotalElement: ProfileElement,
        kidsTotalValue: ProfileElementValue,
        kidsAtHomeElement: ProfileElement,
        kidsAtHomeValue: ProfileElementValue,
    ): EditProfileKidsViewModel
}
