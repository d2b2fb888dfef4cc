/*
 * Builds a single-choice editor view model on each call from the element, its value and the
 * tracking origin, plus use cases pulled from the injected providers.
 */
package singlechoicestate

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceViewModelImpl
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

/** Creates the single-choice editor's view model over the own profile's use cases. */
class SingleChoiceStateFactory(
    private val saveProfileElement: () -> SaveProfileElementUseCase,
    private val trackProfileElementEdited: () -> TrackProfileElementEditedUseCase,
    private val translator: () -> Translator,
) {
    /**
     * The providers are invoked on every call, so each view model gets whatever instances they
     * return at that moment, not ones captured when the factory was made.
     */
    fun createState(value: ProfileElementValue, element: ProfileElement, origin: EditProfileElementTrackingOrigin) =
        EditProfileSingleChoiceViewModelImpl(value, element, origin, saveProfileElement(), trackProfileElementEdited(), translator())
}
