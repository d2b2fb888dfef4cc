/*
 * Holds plain Int resource ids from this package's R class, not resolved values; callers turn them
 * into drawables and colours through the resources.
 */
package personalityresources

/**
 * Icons and colours of the personality trait rows.
 */
object PersonalityStyleIds {
    val plusIcon: Int = R.drawable.ic_personality_plus
    val minusIcon: Int = R.drawable.ic_personality_minus
    val buttonBasePrimaryColor: Int = R.color.personality_button_base_primary
    val personalTraitBarColor: Int = R.color.personality_trait_bar
    val personalTraitPartnerTextColor: Int = R.color.personality_trait_partner_text
}
