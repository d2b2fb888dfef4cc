/*
 * Wraps one personality trait for display. It exposes the trait's name, forwards a selection to a
 * weakly held listener, and hides the partner view when the partner value is zero.
 */
package soldafen.view

import android.view.View
import de.bravivan.soldafen.domain.model.PersonalityTrait
import soldafen.callbacks.PersonalityTraitListener
import java.lang.ref.WeakReference

class PersonalityTraitViewModel(
    private val personalityTrait: PersonalityTrait,
    /* weak */ listener: PersonalityTraitListener?
) {

    private val navigatorRef: WeakReference<PersonalityTraitListener?> = WeakReference(listener)

    val name: String
        get() = personalityTrait.name

    /**
     * Sends the name, description and identifier, and does nothing once the listener has been
     * collected.
     */
    fun openTrait() {
        navigatorRef.get()?.onTraitSelected(
            traitTitle = personalityTrait.name,
            traitInfo = personalityTrait.description,
            traitIdentifier = personalityTrait.identifier
        )
    }

    val partnerVisibility: Int
        get() = if (personalityTrait.partnerValue == 0) View.GONE else View.VISIBLE
}
