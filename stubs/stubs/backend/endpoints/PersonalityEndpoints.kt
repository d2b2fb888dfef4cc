// Stand-in for the app's backend, for local runs and tests: personality analysis, quizzes, compatibility check and gender attributes.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * PersonalityTraitApi, RalvaRelApi, CompatibilityCheckApi and GenderAttributesApi:
 * - GET /user/personality -> the member's analysis: the member attribute "personality" or the
 *   default analysis below (partnerValue 0)
 * - GET /user/personality/matching/{partnerChiffre} -> the member's analysis with the partner's
 *   values as partnerValue; 404 for an unknown partner
 * - GET /user/quizzes, /user/quizzes/{quizId}, /user/quizzes/{quizId}/result -> the quizzes below;
 *   404 for an unknown quiz
 * - GET /user/compatibilitycheck/{partnerId} -> {"items": [...]}; 404 for an unknown partner, which
 *   the app reads as "not supported"
 * - GET /settings/genderattributes?gender=... -> {"attributes": [{id, name}]} of that gender
 * Every call needs the bearer token of a login (401 otherwise).
 */
object PersonalityEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/user/personality", ::personality)
        routes.get("/user/personality/matching/{partnerChiffre}", ::matching)
        routes.get("/user/quizzes", ::quizzes)
        routes.get("/user/quizzes/{quizId}", ::quiz)
        routes.get("/user/quizzes/{quizId}/result", ::quizResult)
        routes.get("/user/compatibilitycheck/{partnerId}", ::compatibilityCheck)
        routes.get("/settings/genderattributes", ::genderAttributes)
    }

    private fun personality(request: Request): Reply = Reply.json(personalityOf(request.member()))

    private fun matching(request: Request): Reply {
        val member = request.member()
        val partner = partnerOf(request, request.path("partnerChiffre"))
        val partnerValues = traits(personalityOf(partner)).associate { it["identifier"].toString() to it["myValue"] }
        return Reply.json(mapTraits(personalityOf(member)) { trait ->
            JsonObject(trait + ("partnerValue" to (partnerValues[trait["identifier"].toString()] ?: JsonPrimitive(0))))
        })
    }

    private fun quizzes(request: Request): Reply {
        request.member()
        return Reply.json(JsonArray(QUIZZES.map { quiz ->
            buildJsonObject {
                put("id", quiz.id)
                put("title", quiz.title)
                put("teaser", quiz.teaser)
                put("quizColor", quiz.color)
                put("imageUrl", quiz.imageUrl)
                put("status", "OPEN")
                put("startTime", 0)
                put("endTime", Long.MAX_VALUE)
            }
        }))
    }

    private fun quiz(request: Request): Reply {
        request.member()
        val quiz = quizOf(request)
        return Reply.json(buildJsonObject {
            put("id", quiz.id)
            put("title", quiz.title)
            put("hexColor", quiz.color)
            put("resultLoadingText", "Your result is on its way")
            put("questions", buildJsonArray {
                quiz.questions.forEachIndexed { index, (text, answers) ->
                    val questionId = quiz.id * 100 + index + 1
                    add(buildJsonObject {
                        put("id", questionId)
                        put("imageUrl", quiz.imageUrl)
                        put("text", text)
                        put("minAnswers", 1)
                        put("maxAnswers", 1)
                        put("answers", buildJsonArray {
                            answers.forEachIndexed { answerIndex, answer ->
                                add(buildJsonObject {
                                    put("id", questionId * 10 + answerIndex + 1)
                                    put("text", answer)
                                })
                            }
                        })
                    })
                }
            })
        })
    }

    private fun quizResult(request: Request): Reply {
        request.member()
        val quiz = quizOf(request)
        return Reply.json(buildJsonObject {
            put("id", quiz.id)
            put("title", quiz.resultTitle)
            put("description", quiz.resultDescription)
            put("imageUrl", quiz.imageUrl)
            put("shareUrl", quiz.imageUrl)
            put("quizTitle", quiz.title)
        })
    }

    private fun compatibilityCheck(request: Request): Reply {
        val member = request.member()
        val partner = partnerOf(request, request.path("partnerId"))
        val sharedTraits = traits(personalityOf(member)).zip(traits(personalityOf(partner)))
            .filter { (mine, theirs) -> kotlin.math.abs(mine.int("myValue") - theirs.int("myValue")) <= CLOSE_VALUES }
        val items = sharedTraits.take(MAX_ITEMS).map { (mine, _) ->
            buildJsonObject {
                put("headline", "You are alike: ${mine["name"].content()}")
                put("text", "${partner.firstname ?: "Your match"} and you are close in ${mine["name"].content()}.")
                put("messageIdeaText", "Ask about ${mine["name"].content()}.")
            }
        }.ifEmpty {
            listOf(buildJsonObject {
                put("headline", "Different, yet a match")
                put("text", "You complement each other.")
            })
        }
        return Reply.json(buildJsonObject { put("items", JsonArray(items)) })
    }

    private fun genderAttributes(request: Request): Reply {
        request.member()
        val gender = request.query("gender") ?: throw ApiException(400, "MISSING_GENDER", "No gender given")
        val attributes = GENDER_ATTRIBUTES[gender].orEmpty()
        return Reply.json(buildJsonObject {
            put("attributes", JsonArray(attributes.map { (id, name) -> buildJsonObject { put("id", id); put("name", name) } }))
        })
    }

    private fun partnerOf(request: Request, chiffre: String): Member =
        request.store.member(chiffre) ?: throw ApiException(404, "NOT_FOUND", "No member $chiffre")

    /** The member's own analysis: the seeded one, else the default with values spread by chiffre. */
    private fun personalityOf(member: Member): JsonObject =
        member.attribute("personality") as? JsonObject ?: defaultPersonality(member.chiffre.hashCode())

    private fun traits(personality: JsonObject): List<JsonObject> =
        (personality["categories"] as JsonArray).flatMap { category ->
            (category.jsonObject["personalityTraitGroups"] as JsonArray).flatMap { group ->
                (group.jsonObject["personalityTraits"] as JsonArray).map { it.jsonObject }
            }
        }

    private fun mapTraits(personality: JsonObject, transform: (JsonObject) -> JsonObject): JsonObject =
        JsonObject(personality + ("categories" to JsonArray((personality["categories"] as JsonArray).map { category ->
            JsonObject(category.jsonObject + ("personalityTraitGroups" to JsonArray((category.jsonObject["personalityTraitGroups"] as JsonArray).map { group ->
                JsonObject(group.jsonObject + ("personalityTraits" to JsonArray((group.jsonObject["personalityTraits"] as JsonArray).map { transform(it.jsonObject) })))
            })))
        })))

    private fun defaultPersonality(seed: Int): JsonObject = buildJsonObject {
        put("categories", buildJsonArray {
            CATEGORIES.forEachIndexed { categoryIndex, (identifier, name, groups) ->
                add(buildJsonObject {
                    put("identifier", identifier)
                    put("name", name)
                    put("description", "What $name says about you.")
                    put("personalityTraitGroups", buildJsonArray {
                        groups.forEachIndexed { groupIndex, (groupIdentifier, groupName, traits) ->
                            add(buildJsonObject {
                                put("identifier", groupIdentifier)
                                put("name", groupName)
                                put("description", "How $groupName shows in your life.")
                                put("personalDescription", buildJsonObject {
                                    put("headline", groupName)
                                    put("text", "Your $groupName is balanced.")
                                    put("tip", "Talk about it on a first date.")
                                    put("showPremiumTeaser", false)
                                })
                                put("scale1", "low")
                                put("scale2", "high")
                                put("personalityTraits", buildJsonArray {
                                    traits.forEachIndexed { traitIndex, trait ->
                                        add(buildJsonObject {
                                            put("identifier", trait.uppercase().replace(' ', '_'))
                                            put("name", trait)
                                            put("description", "$trait as part of $groupName.")
                                            put("idealValue", 100)
                                            put("myValue", 60 + Math.floorMod(seed + categoryIndex * 7 + groupIndex * 5 + traitIndex * 3, 80))
                                            put("partnerValue", 0)
                                        })
                                    }
                                })
                            })
                        }
                    })
                })
            }
        })
        put("motivations", buildJsonObject {
            put("positive", motivations("What drives you", listOf("CURIOSITY" to "Curiosity", "RELATIONSHIP" to "Relationship")))
            put("negative", motivations("What puts you off", listOf("STATUS" to "Status", "COMPETITION" to "Competition")))
        })
    }

    private fun motivations(name: String, entries: List<Pair<String, String>>) = buildJsonObject {
        put("name", name)
        put("list", JsonArray(entries.map { (identifier, motivation) ->
            buildJsonObject {
                put("identifier", identifier)
                put("name", motivation)
                put("description", "$motivation matters to you.")
            }
        }))
    }

    private fun quizOf(request: Request): Quiz {
        val id = request.path("quizId").toLongOrNull()
        return QUIZZES.firstOrNull { it.id == id } ?: throw ApiException(404, "NOT_FOUND", "No quiz ${request.path("quizId")}")
    }

    private fun JsonObject.int(name: String): Int = (this[name] as? JsonPrimitive)?.intOrNull ?: 0

    private fun JsonElement?.content(): String = (this as? JsonPrimitive)?.content.orEmpty()


    private class Quiz(
        val id: Long,
        val title: String,
        val teaser: String,
        val color: String,
        val imageUrl: String,
        val questions: List<Pair<String, List<String>>>,
        val resultTitle: String,
        val resultDescription: String
    )

    private const val CLOSE_VALUES = 15
    private const val MAX_ITEMS = 4

    private val QUIZZES = listOf(
        Quiz(
            id = 1,
            title = "Which weekend type are you?",
            teaser = "Find out how you like to spend your free days.",
            color = "#C2185B",
            imageUrl = "http://127.0.0.1/images/quiz-weekend.jpg",
            questions = listOf(
                "Saturday morning, you ..." to listOf("sleep in", "go for a run", "visit a market"),
                "Your ideal evening is ..." to listOf("a dinner party", "a film at home", "a concert")
            ),
            resultTitle = "The explorer",
            resultDescription = "You use your weekends to discover something new."
        )
    )

    private val CATEGORIES = listOf(
        Triple("PERSONALITY_STRUCTURE", "Personality structure", listOf(
            Triple("BASIC_BEHAVIOURAL_TENDENCY", "Basic behaviour", listOf("Instinct", "Feeling")),
            Triple("EMPATHY", "Empathy", listOf("Compassion"))
        )),
        Triple("TENDENCY_OF_PERSONALITY", "Ambitions and tendencies", listOf(
            Triple("DESIRE_FOR_RELATIONAL_INTIMACY", "Desire for intimacy", listOf("Closeness", "Independence"))
        )),
        Triple("EVERYDAY_BEHAVIOUR", "Everyday behaviour", listOf(
            Triple("DOMESTICITY", "Domesticity", listOf("Homeliness"))
        )),
        Triple("COMMUNICATION_STYLE", "Communication style", listOf(
            Triple("ADULT_EGO", "Adult ego", listOf("Reason"))
        ))
    )

    private val GENDER_ATTRIBUTES = mapOf(
        "FEMALE" to listOf("trans_woman" to "Trans woman", "inter_woman" to "Inter woman"),
        "MALE" to listOf("trans_man" to "Trans man", "inter_man" to "Inter man"),
        "DIVERSE" to listOf("non_binary" to "Non-binary", "genderfluid" to "Genderfluid", "agender" to "Agender")
    )
}
