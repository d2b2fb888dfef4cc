/*
 * Selection flag sent to message rows as a RecyclerView change payload.
 */
package messaging.list

@JvmInline
value class MessageSelectionPayload(
    val selected: Boolean,
)
