/*
 * Drives one expandable trait group card. On construction it collapses the text and may report an
 * impression to a listener. After that, toggle clicks flip the observable line limit, label and
 * icon that the bound view reads. The visibility getters come from the group's personal
 * description and its premium teaser flag, so the teaser, description and tip hide each other. The
 * listener and the navigator are held weakly, so their callbacks are silently skipped once they
 * have been collected.
 */
package soldafen.view

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import designsystem.CategoryResIds
import matching.personality.SoldaFenPartner
import soldafen.callbacks.PersonalityTraitListener
import personalityresources.PersonalityStyleIds
import java.lang.ref.WeakReference

class PersonalityTraitGroupViewModel(
    private val categoryIdentifier: PersonalityCategoryIdentifier,
    private val traitGroup: PersonalityTraitGroup,
    /* weak */ listener: PersonalityTraitListener?,
    /* weak */ paywallNavigator: QuestionnaireNavigator?,
    private val tracker: SoldaFenPartner?
) : ViewModel() {

    /**
     * Records which of collapse or expand ran last; onToggleClicked reads it to choose the other.
     */
    private var isCollapsed = false

    /**
     * These are observable so that bound views update whenever collapse or expand sets them. The
     * two methods always set all three together.
     */
    val maxLines = ObservableInt()
    val toggleText = ObservableInt()
    val toggleIcon = ObservableInt()

    /**
     * Weak references keep this view model from holding the listener and navigator alive. Once
     * either is collected, get() returns null and its call does nothing.
     */
    private val paywallListener = WeakReference(paywallNavigator)
    private val navigatorRef: WeakReference<PersonalityTraitListener?> = WeakReference(listener)

    /**
     * The collapse runs first, so the observables already hold collapsed values before any binding
     * reads them. The impression is reported once for each instance.
     */
    init {
        collapse()
        reportImpression()
    }

    /**
     * Clamps the text to four lines and shows the "show more" label with the plus icon.
     */
    private fun collapse() {
        isCollapsed = true
        maxLines.set(4)
        toggleText.set(CategoryResIds.showMore)
        toggleIcon.set(PersonalityStyleIds.plusIcon)
    }

    private fun expand() {
        isCollapsed = false
        maxLines.set(Integer.MAX_VALUE)
        toggleText.set(CategoryResIds.showLess)
        toggleIcon.set(PersonalityStyleIds.minusIcon)
    }

    /**
     * This is true only when a description exists, sets the teaser flag, and has non-empty text. A
     * flagged description with empty text therefore shows no teaser.
     */
    private fun hasPremiumTeaser(): Boolean {
        val personalityTraitGroupDescription = traitGroup.personalDescription
        return personalityTraitGroupDescription?.showPremiumTeaser == true && text.isNotEmpty()
    }

    /**
     * A null identifier, or one that is not listed, falls back to the base behaviour icon.
     */
    val iconRes: Int
        get() =
            when (traitGroup.identifier) {
                PersonalityTraitGroupIdentifier.BASIC_BEHAVIOURAL_TENDENCY -> CategoryResIds.groupBaseBehaviourIcon
                PersonalityTraitGroupIdentifier.INNER_ENERGY_AND_SELF_CONTROL -> CategoryResIds.groupInnerEnergyIcon
                PersonalityTraitGroupIdentifier.MALE_AND_FEMALE_SIDE -> CategoryResIds.groupMaleFemaleSideIcon
                PersonalityTraitGroupIdentifier.DESIRE_FOR_RELATIONAL_INTIMACY -> CategoryResIds.groupDesireForRelationshipIcon
                PersonalityTraitGroupIdentifier.EMPATHY -> CategoryResIds.groupEmpathyIcon
                PersonalityTraitGroupIdentifier.POSITIVE_BASIC_ATTITUDE -> CategoryResIds.groupPositiveBasicAttitudeIcon
                PersonalityTraitGroupIdentifier.INTRO_AND_EXTRAVERSION -> CategoryResIds.groupIntroExtraversionIcon
                PersonalityTraitGroupIdentifier.SOCIAL_INTERACTION -> CategoryResIds.groupSocialInteractionIcon
                PersonalityTraitGroupIdentifier.WILLINGNESS_TO_ADAPT -> CategoryResIds.groupWillingnessToAdaptIcon
                PersonalityTraitGroupIdentifier.PRAGMATISM -> CategoryResIds.groupPragmatismIcon
                PersonalityTraitGroupIdentifier.DEALING_WITH_FRUSTRATION -> CategoryResIds.groupDealingWithFrustrationIcon
                PersonalityTraitGroupIdentifier.CONVENTIONS -> CategoryResIds.groupConventionsIcon
                PersonalityTraitGroupIdentifier.REGULATED_LIFE_PATTERN -> CategoryResIds.groupRegulatedLifePatternIcon
                PersonalityTraitGroupIdentifier.DOMESTICITY -> CategoryResIds.groupDomesticityIcon
                PersonalityTraitGroupIdentifier.ACTIVITIY -> CategoryResIds.groupActivityIcon
                PersonalityTraitGroupIdentifier.PARENT_EGO -> CategoryResIds.groupParentEgoIcon
                PersonalityTraitGroupIdentifier.CHILD_EGO -> CategoryResIds.groupChildEgoIcon
                PersonalityTraitGroupIdentifier.ADULT_EGO -> CategoryResIds.groupAdultEgoIcon
                else -> CategoryResIds.groupBaseBehaviourIcon
            }

    val name: String
        get() = traitGroup.name

    val descriptionVisibility: Int
        get() = if (traitGroup.personalDescription?.text.isNullOrEmpty().not() && !hasPremiumTeaser()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val traitGroupDescriptionVisibility: Int
        get() = if (traitGroup.description.isEmpty()) {
            // INVISIBLE keeps the view's layout space, whereas the other getters use GONE.
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

    val headlineVisibility: Int
        get() = if (headline == "") {
            View.GONE
        } else {
            View.VISIBLE
        }

    val tipVisibility: Int
        get() = if (tip.isEmpty() || hasPremiumTeaser()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val teaserVisibility: Int
        get() = if (hasPremiumTeaser()) View.VISIBLE else View.GONE

    val text: String
        get() = traitGroup.personalDescription?.text.orEmpty()

    val headline: String
        get() = traitGroup.personalDescription?.headline.orEmpty()

    val tip: String
        get() = traitGroup.personalDescription?.tip.orEmpty()

    /**
     * The listener is told about every click, in both directions, before the state flips. With a
     * null identifier the notification is skipped, but the toggle still happens.
     */
    fun onToggleClicked() {
        traitGroup.identifier?.let {
            navigatorRef.get()?.onTraitGroupClicked(it)
        }
        if (isCollapsed) {
            expand()
        } else {
            collapse()
        }
    }

    fun onOpenDetails() {
        traitGroup.identifier?.let { traitGroupIdentifier ->
            if (traitGroup.name.isNotEmpty() && traitGroup.description.isNotEmpty()) {
                navigatorRef.get()?.onTraitGroupSelected(
                    traitTitle = traitGroup.name,
                    traitInfo = traitGroup.description,
                    traitGroupIdentifier = traitGroupIdentifier
                )
            }
        }
    }

    fun onPremiumClicked() {
        paywallListener.get()?.onPaywallRequested(PaywallOrigin.ProfilePersonality)
    }

    private fun reportImpression() {
        val personalityTraitGroupDescription = traitGroup.personalDescription
        val traitGroupIdentifier = traitGroup.identifier
        // A blank text counts as absent here, so text made only of whitespace reports no
        // impression. By contrast, hasPremiumTeaser only checks that the text is not empty.
        if (personalityTraitGroupDescription != null && !personalityTraitGroupDescription.text.isNullOrBlank() && traitGroupIdentifier != null) {
            navigatorRef.get()?.onTraitGroupCategorySelected(traitGroupIdentifier, categoryIdentifier)
        }
    }
}
