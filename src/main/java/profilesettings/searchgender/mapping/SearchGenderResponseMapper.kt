/*
 * Converts a server search gender response into the domain model, copying gender, translation and
 * the selected flag one to one.
 */
package profilesettings.searchgender.mapping

import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import mapper.Mapper

class SearchGenderResponseMapper : Mapper<SearchGenderResponse, SearchGender> {
    override fun map(from: SearchGenderResponse): SearchGender =
        SearchGender(gender = from.gender, translation = from.translation, selected = from.selected)
}
