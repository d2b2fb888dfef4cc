/*
 * Copies the five flags of the domain options one-to-one into the inner request object, then wraps
 * that in the outer request.
 */
package notification.options.mapper

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsRequest
import de.bravivan.rtm.notifications.settings.data.remote.model.UserNotificationOptionsRequestInternal
import mapper.Mapper

/**
 * Puts every option into the request body, which nests them under userNotificationOptions.
 */
class ModelToRequestMapper : Mapper<UserNotificationOptions, UserNotificationOptionsRequest> {
    /**
     * Each flag keeps its name on both sides. An option added to the model reaches the request
     * only once it is copied here as well.
     */
    override fun map(from: UserNotificationOptions) = UserNotificationOptionsRequest(
        userNotificationOptions = UserNotificationOptionsRequestInternal(
            marketing = from.marketing,
            messageReceived = from.messageReceived,
            newVisitor = from.newVisitor,
            guidanceActivity = from.guidanceActivity,
            briveTro = from.briveTro,
        )
    )
}
