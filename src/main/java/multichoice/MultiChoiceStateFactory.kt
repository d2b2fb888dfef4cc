/*
 * Holds three provider lambdas and calls each one on every createState. It passes their results,
 * together with the value, element and origin, to EditProfileMultiChoiceViewModelImpl.
 */
package multichoice

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceViewModelImpl
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

/** Creates the multiple-choice editor's view model over the own profile's use cases. */
class MultiChoiceStateFactory(
    private val saveProfileElement: () -> SaveProfileElementUseCase,
    private val trackProfileElementEdited: () -> TrackProfileElementEditedUseCase,
    private val translator: () -> Translator,
) {
    /**
     * The lambdas run on each call, so a view model gets whatever the providers return at that
     * moment. The argument order must match the view model's constructor.
     */
    fun createState(value: ProfileElementValue, element: ProfileElement, origin: EditProfileElementTrackingOrigin) =
        EditProfileMultiChoiceViewModelImpl(value, element, origin, saveProfileElement(), trackProfileElementEdited(), translator())
}
