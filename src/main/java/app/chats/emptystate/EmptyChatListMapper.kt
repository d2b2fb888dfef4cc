/*
 * Turns each empty chat list type into the title, description and button resource shown for an
 * empty chat list.
 */
package app.chats.emptystate

import de.bravivan.chats.domain.model.EmptyChatListType
import de.bravivan.uicomponentscompose.list.model.EmptyListData
import mapper.Mapper
import resources.CommonResources
import strings.EmptyListDataStrings

class EmptyChatListMapper : Mapper<EmptyChatListType, EmptyListData> {
    /**
     * The when has no else branch, so any new EmptyChatListType value needs its own branch here
     * before this compiles.
     */
    override fun map(from: EmptyChatListType): EmptyListData = when (from) {
        EmptyChatListType.INCOMPLETE_PROFILE -> EmptyListData(
            EmptyListDataStrings.incompleteProfileTitle,
            EmptyListDataStrings.incompleteProfileDescription,
            CommonResources.incompleteProfileButton
        )
        EmptyChatListType.COMPLETE_PROFILE -> EmptyListData(
            EmptyListDataStrings.completeProfileTitle,
            EmptyListDataStrings.completeProfileDescription,
            CommonResources.completeProfileButton
        )
    }
}
