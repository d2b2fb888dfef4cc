/*
 * Mapper contract that converts a Throwable into a MessageError.
 */
package messaging.quality.error

import mapper.Mapper
import de.bravivan.contract.messaging.quality.model.MessageError

interface MessageErrorMapper: Mapper<Throwable, MessageError>
