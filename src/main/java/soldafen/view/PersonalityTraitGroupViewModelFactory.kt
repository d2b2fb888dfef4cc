/*
 * Builds a PersonalityTraitGroupViewModel from its inputs. It passes the trait group before the
 * listener, because the constructor's parameter order differs from this method's.
 */
package soldafen.view

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup
import matching.personality.SoldaFenPartner
import soldafen.callbacks.PersonalityTraitListener

class PersonalityTraitGroupViewModelFactory {
    fun create(
        category: PersonalityCategoryIdentifier,
        /* weak */ listener: PersonalityTraitListener?,
        personalityTraitGroup: PersonalityTraitGroup,
        /* weak */ paywallNavigator: QuestionnaireNavigator?,
        tracker: SoldaFenPartner?
    ): PersonalityTraitGroupViewModel =
        PersonalityTraitGroupViewModel(category, personalityTraitGroup, listener, paywallNavigator, tracker)
}
