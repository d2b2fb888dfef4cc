/*
 * Contract for turning a possibly null throwable into a messaging effect.
 */
package app.messaging.mappers

import mapping.Mapper
import messaging.navigation.MessagingEffect

interface ErrorToMessageErrorMapper : Mapper<Throwable?, MessagingEffect>
