/*
 * Turns a lifestyle highlight response into a domain LifestyleHighlight. It looks up the
 * definition by identifier, uses empty text when none is given and falls back on an approval
 * status default.
 */
package lifestyle2

import mapper.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.LifestyleHighlightResponse
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase

class LifestyleHighlightMapper(
    private val getLifestyleUseCase: GetLifestyleUseCase,
) : Mapper<LifestyleHighlightResponse, LifestyleHighlight?> {
    override fun map(from: LifestyleHighlightResponse): LifestyleHighlight? {
        // When the identifier has no known definition, the whole highlight is dropped as null.
        val definition = getLifestyleUseCase(from.identifier) ?: return null
        return LifestyleHighlight(
            lifestyle = definition,
            userGeneratedText = from.text ?: "",
            approvalStatus = from.approvalStatus?.let {
                // valueOf throws on an unknown name, and catching that makes it fall through to
                // NO_ENTRY, the same as a missing status.
                try {
                    ApprovalStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: ApprovalStatus.NO_ENTRY,
        )
    }
}
