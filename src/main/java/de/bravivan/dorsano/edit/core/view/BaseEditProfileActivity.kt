/*
 * Gives every subclass editor the same start and the same save. onCreate must run before
 * saveElement, because saveElement compares against, and builds from, the definition and element
 * read there. Subclasses supply only their layout and call saveElement with the element the user
 * edited. The two use cases and the translator are set from outside, by the multi-choice injector,
 * and must be in place before the first save.
 */
package de.bravivan.dorsano.edit.core.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.launch
import translation.TranslationKeys
import de.bravivan.dorsano.core.domain.model.ProfileElement as DomainProfileElement

/**
 * Base of the older activity editors of one own-profile element (written from
 * EditProfileMultiChoiceActivity's calls): it shows the editor's layout, reads the element's
 * definition ("ser_profile_element_value") and its stored value ("ser_profile_element") from the
 * intent, and saves an edited element the way the newer editors' view models do: only a change is
 * sent, tracked with its origin, and the editor closes; an error is shown and the editor stays.
 */
abstract class BaseEditProfileActivity : AppCompatActivity() {
    /**
     * Read from the intent in onCreate; reading it before then throws.
     */
    protected lateinit var definition: ProfileElementValue
    /**
     * The stored value that an edit is compared against in saveElement.
     */
    protected lateinit var profileElement: ProfileElement
    /**
     * Not set in onCreate but from outside; the save's error fallback reads it.
     */
    protected lateinit var editProfileTranslations: Translator
    lateinit var saveProfileElementUseCase: SaveProfileElementUseCase
    lateinit var trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The hard cast throws on a missing or mistyped extra, so an editor cannot open without
        // its definition.
        definition = intent.getSerializableExtra("ser_profile_element_value") as ProfileElementValue
        // A missing extra gives null through as?, so a first edit starts from an element built
        // from the definition's identifier alone.
        profileElement = intent.getSerializableExtra("ser_profile_element") as? ProfileElement ?: ProfileElement(definition.identifier)
    }

    /** The root of the editor's layout. */
    protected fun getContentView(): View = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    /**
     * Multi-choice values are compared as sets, so order and duplicates do not count: an edited
     * [a, b] against a stored [b, a] closes without a save. Only the multi-choice list and the
     * free text go into the saved element, with the definition's id and type.
     */
    open fun saveElement(profileElement: ProfileElement, origin: EditProfileElementTrackingOrigin) {
        // An empty text becomes null, so clearing the text compares equal to never having written
        // one.
        val freetext = profileElement.valueFreetext.ifEmpty { null }
        if (profileElement.valueMultiChoice.toSet() == this.profileElement.valueMultiChoice.toSet() &&
            freetext == this.profileElement.valueFreetext.ifEmpty { null }
        ) {
            // Nothing changed, so the editor closes with nothing sent and nothing tracked.
            finish()
            return
        }
        val element = DomainProfileElement(
            id = definition.identifier,
            type = definition.type,
            valueMultiChoice = profileElement.valueMultiChoice,
            valueFreetext = freetext,
        )
        // The save runs in the activity's lifecycle scope; if the activity is destroyed first,
        // neither tracking nor finish happens.
        lifecycleScope.launch {
            when (val result = saveProfileElementUseCase(element)) {
                is Result.Success -> {
                    // Tracking follows only a successful save and comes before the editor closes.
                    trackProfileElementEditedUseCase(origin)
                    finish()
                }
                is Result.Error -> {
                    // Shows the server's message when the error is an ApiError that has one, and
                    // the generic translated error otherwise. The editor stays open for another
                    // try.
                    val message = (result.error as? ApiError)?.message ?: editProfileTranslations.getTranslation(TranslationKeys.GENERIC_ERROR)
                    Toast.makeText(this@BaseEditProfileActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
