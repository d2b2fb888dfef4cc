/*
 * Copies a SearchGender's gender and translation, in that order, into a new
 * SearchGenderBundleModel, leaving the domain object unchanged and adding no other fields.
 */
package profilesettings.searchgender.mapping

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import mapper.Mapper

class SearchGenderBundleModelMapper : Mapper<SearchGender, SearchGenderBundleModel> {

    override fun map(from: SearchGender): SearchGenderBundleModel {
        return SearchGenderBundleModel(
            from.gender,
            from.translation
        )
    }
}
