/*
 * Exposes a Descripable's name and description to data binding, turning a missing source into
 * empty strings, plus a colour derived from its category identifier.
 */
package soldafen.view

import androidx.lifecycle.ViewModel
import app.mapping.PersonalityCategoryIdentifierMapper
import de.bravivan.soldafen.domain.model.Descripable
import de.bravivan.soldafen.domain.model.PersonalityCategory

class PersonalityCategoryViewModel(private var descripable: Descripable?, private val colorMapper: PersonalityCategoryIdentifierMapper) : ViewModel() {
    val description: String
        get() = descripable?.description ?: ""
    val name: String
        get() = descripable?.name ?: ""
    /**
     * Only a PersonalityCategory supplies an identifier; any other Descripable, or null, hands
     * null to the mapper.
     */
    val categoryColor: Int
        get() = colorMapper.map((descripable as? PersonalityCategory)?.identifier)
}
