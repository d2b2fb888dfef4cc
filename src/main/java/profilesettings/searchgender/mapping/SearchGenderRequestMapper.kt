/*
 * Maps a search gender to the string sent in requests, using only its gender field.
 */
package profilesettings.searchgender.mapping

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import mapper.Mapper

/**
 * A search gender goes to the server by its name.
 */
class SearchGenderRequestMapper : Mapper<SearchGender, String> {
    override fun map(from: SearchGender): String = from.gender
}
