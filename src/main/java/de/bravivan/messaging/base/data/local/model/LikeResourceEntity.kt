/*
 * Stores one like per partner in a single flat JSON shape and reads it back. The serializer writes
 * the kind's class simple name as "type" and, only for the three kinds that have one, the id as
 * "id". Decoding collects both fields in any order and picks the kind by name, so the string
 * literals in deserialize must match the subclass names that serialize writes. Each subclass
 * points at a Kind serializer that delegates to the same object, so serializing a subclass by its
 * own type gives the identical shape.
 */
package de.bravivan.messaging.base.data.local.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The one like stored for a partner, as JSON in the preferences: {"type": name, "id": id}. Every
 * kind is written in that one shape, so a kind stored on its own is read back as the entity.
 */
@Serializable(with = LikeResourceEntitySerializer::class)
sealed class LikeResourceEntity {
    /**
     * Encoding Profile on its own through its Kind serializer still writes {"type":"Profile"} with
     * no id.
     */
    @Serializable(with = LikeResourceEntitySerializer.Kind.ProfileSerializer::class)
    object Profile : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.AboutMeStatementSerializer::class)
    object AboutMeStatement : LikeResourceEntity()

    /**
     * The Int id is widened to Long when written and narrowed back when read: ProfileQuestion(7)
     * becomes {"type":"ProfileQuestion","id":7} and decodes to ProfileQuestion(7).
     */
    @Serializable(with = LikeResourceEntitySerializer.Kind.ProfileQuestionSerializer::class)
    data class ProfileQuestion(val id: Int) : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.LifestyleSerializer::class)
    data class Lifestyle(val id: Long) : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.LifestyleHighLightSerializer::class)
    data class LifestyleHighLight(val id: Long) : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.LifestyleGroupSerializer::class)
    object LifestyleGroup : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.InsightSerializer::class)
    object Insight : LikeResourceEntity()

    @Serializable(with = LikeResourceEntitySerializer.Kind.MySongSerializer::class)
    object MySong : LikeResourceEntity()
}

object LikeResourceEntitySerializer : KSerializer<LikeResourceEntity> {
    /**
     * "type" is element 0 and always written; "id" is element 1 and marked optional so kinds
     * without an id can leave it out. Long is wide enough for both the Int and the Long ids.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LikeResourceEntity") {
        element<String>("type")
        element<Long>("id", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: LikeResourceEntity) {
        // Only ProfileQuestion, Lifestyle and LifestyleHighLight yield an id; every other kind
        // yields null, so no id element is written for it.
        val id = when (value) {
            is LikeResourceEntity.ProfileQuestion -> value.id.toLong()
            is LikeResourceEntity.Lifestyle -> value.id
            is LikeResourceEntity.LifestyleHighLight -> value.id
            else -> null
        }
        encoder.encodeStructure(descriptor) {
            // Writes the runtime simple name, for example "LifestyleHighLight", which must equal
            // the matching branch string in deserialize.
            encodeStringElement(descriptor, 0, value::class.java.simpleName)
            if (id != null) encodeLongElement(descriptor, 1, id)
        }
    }

    override fun deserialize(decoder: Decoder): LikeResourceEntity = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var id: Long? = null
        // Reads until DECODE_DONE, so key order in the stored JSON does not matter; if a key
        // appears twice, the later value overwrites the earlier one.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> type = decodeStringElement(descriptor, 0)
                1 -> id = decodeLongElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Reads the captured id when called, and is called only for the kinds that need one. A
        // stored Lifestyle without id throws with "Lifestyle" in the message, while an id stored
        // with Profile is simply ignored.
        fun requireId() = id ?: throw SerializationException("No id for a $type like")
        // A missing "type" key leaves type null, which falls to the else branch and throws
        // "Unknown like null".
        when (type) {
            "Profile" -> LikeResourceEntity.Profile
            "AboutMeStatement" -> LikeResourceEntity.AboutMeStatement
            "ProfileQuestion" -> LikeResourceEntity.ProfileQuestion(requireId().toInt())
            "Lifestyle" -> LikeResourceEntity.Lifestyle(requireId())
            "LifestyleHighLight" -> LikeResourceEntity.LifestyleHighLight(requireId())
            "LifestyleGroup" -> LikeResourceEntity.LifestyleGroup
            "Insight" -> LikeResourceEntity.Insight
            "MySong" -> LikeResourceEntity.MySong
            else -> throw SerializationException("Unknown like $type")
        }
    }

    /** The same shape for each kind on its own. */
    @Suppress("UNCHECKED_CAST")
    object Kind {
        /**
         * Delegating with by forwards descriptor, serialize and deserialize to the parent object;
         * the cast only changes the static type. So every kind shares the descriptor name
         * "LikeResourceEntity".
         */
        object ProfileSerializer : KSerializer<LikeResourceEntity.Profile> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.Profile>)
        object AboutMeStatementSerializer : KSerializer<LikeResourceEntity.AboutMeStatement> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.AboutMeStatement>)
        object ProfileQuestionSerializer : KSerializer<LikeResourceEntity.ProfileQuestion> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.ProfileQuestion>)
        object LifestyleSerializer : KSerializer<LikeResourceEntity.Lifestyle> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.Lifestyle>)
        object LifestyleHighLightSerializer : KSerializer<LikeResourceEntity.LifestyleHighLight> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.LifestyleHighLight>)
        object LifestyleGroupSerializer : KSerializer<LikeResourceEntity.LifestyleGroup> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.LifestyleGroup>)
        object InsightSerializer : KSerializer<LikeResourceEntity.Insight> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.Insight>)
        object MySongSerializer : KSerializer<LikeResourceEntity.MySong> by (LikeResourceEntitySerializer as KSerializer<LikeResourceEntity.MySong>)
    }
}
