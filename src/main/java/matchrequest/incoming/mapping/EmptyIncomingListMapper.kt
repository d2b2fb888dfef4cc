/*
 * Chooses the headline, description and graphic shown for an empty incoming list, with one fixed
 * set of resources for each list type.
 */
package matchrequest.incoming.mapping

import mapper.Mapper
import common.CommonResources
import resources.Graphics
import resources.Texts
import de.bravivan.matchrequest.incoming.view.model.EmptyIncomingListType
import de.bravivan.uicomponentscompose.list.model.EmptyListData

internal class EmptyIncomingListMapper : Mapper<EmptyIncomingListType, EmptyListData> {
    /**
     * The when has no else and is used as a value, so a new EmptyIncomingListType value stops
     * compiling here until it gets a branch.
     */
    override fun map(from: EmptyIncomingListType): EmptyListData = when (from) {
        // Only this case takes its graphic from CommonResources; the other two use Graphics.
        EmptyIncomingListType.INCOMPLETE_PROFILE -> EmptyListData(
            headline = Texts.incompleteProfileHeadline,
            description = Texts.incompleteProfileDescription,
            graphicResource = CommonResources.incompleteProfileGraphic,
        )

        EmptyIncomingListType.NO_CONTACTS -> EmptyListData(
            headline = Texts.noContactsHeadline,
            description = Texts.noContactsDescription,
            graphicResource = Graphics.noContactsGraphic,
        )

        EmptyIncomingListType.HAS_CONTACTS -> EmptyListData(
            headline = Texts.hasContactsHeadline,
            description = Texts.hasContactsDescription,
            graphicResource = Graphics.hasContactsGraphic,
        )
    }
}
