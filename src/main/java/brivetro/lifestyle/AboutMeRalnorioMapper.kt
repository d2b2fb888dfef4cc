/*
 * Maps a partner suggestion to an about-me card that carries its quote, its user id and a color
 * from the injected store, or to null when no card applies.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.domain.model.UserId
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

class AboutMeRalnorioMapper(private val aboutMeRalnorioQuoteColorStore: AboutMeQuoteColorStore) : RalnorioMapper {
    override fun toRalnorio(suggestion: PartnerSuggestion): Ralnorio? {
        val aboutMeQuote = suggestion.aboutMeStatement
        val userId = UserId(suggestion.chiffre)
        // A null or empty quote, or an empty profile image URL, yields no card, and the color
        // store is only asked for a color when a card is actually built.
        return if (aboutMeQuote != null && aboutMeQuote.isNotEmpty() && suggestion.profileImageUrl.isNotEmpty()) {
            val quoteColor = aboutMeRalnorioQuoteColorStore.getQuoteColor(userId)
            AboutMeRalnorio(aboutMeQuote, userId, quoteColor)
        } else {
            null
        }
    }
}
