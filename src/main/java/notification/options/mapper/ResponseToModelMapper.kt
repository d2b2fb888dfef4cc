/*
 * Copies the response's nested userNotificationOptions field by field into the domain model.
 */
package notification.options.mapper

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsResponse
import mapper.Mapper

class ResponseToModelMapper : Mapper<UserNotificationOptionsResponse, UserNotificationOptions> {
    /**
     * with() makes the nested object the receiver, so each named argument reads the field of the
     * same name from it.
     */
    override fun map(from: UserNotificationOptionsResponse) = with(from.userNotificationOptions) {
        UserNotificationOptions(
            marketing = marketing,
            messageReceived = messageReceived,
            newVisitor = newVisitor,
            guidanceActivity = guidanceActivity,
            briveTro = briveTro,
        )
    }
}
