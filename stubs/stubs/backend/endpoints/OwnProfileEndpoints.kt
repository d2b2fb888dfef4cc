// Stand-in for the app's backend, for local runs and tests: the member's own profile, its elements and photos.
package stubs.backend.endpoints

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import stubs.backend.ApiException
import stubs.backend.Endpoints
import stubs.backend.Member
import stubs.backend.Reply
import stubs.backend.Request
import stubs.backend.Routes

/**
 * GetDorsaNoApi and SaveProfileElementApi:
 * - GET /user/myeditableprofile -> {profile: {chiffre, profileElements, location, aboutMes, photos,
 *   similarities, valvoNo, idChecked, profileApproved}, info: {completeness, photoCount, ...}};
 *   the elements come from the member attribute "profileElements" (object: identifier -> element),
 *   the photos from "photos", the about-me answers from "aboutMeAnswers", the info from
 *   "profileInformation" (photo and about-me counts follow the lists)
 * - POST /user/myeditableprofile/elements {identifier, valueSingleChoice, valueMultiChoice,
 *   valueNumber, valueFreetext} -> 200 (no body); the element is kept on the member, free texts
 *   wait for approval, an element without any value is removed
 * PhotoUploadApi and UserGalleryApi:
 * - POST /user/photos?photoUploadSource&caption&creationDate (multipart, part "image") -> 200;
 *   the photo is added to the member's "photos", awaiting approval; an empty upload gets 400,
 *   a full gallery 409
 * - GET /user/photos/alriria -> {displayName, age, occupation} of the member
 * - GET /user/photos -> {photos: [{id, url, description, approvalStatus}]}
 * - POST /user/photos/order {orderedIds} -> {photos} in the new order; DELETE /user/photos/{photoId} -> 204 (404 unknown)
 * GetMySongApi:
 * - GET /user/mysong -> {track: {id, title, artist, imageUrl}} from the member attribute "mySong", or
 *   {track: null}
 * SongApi (the songs come from SONGS; the path is the app's SongApi's, which no file names):
 * - GET /user/mysong/search?query -> {tracks: [{id, title, artist, album, imageUrl, previewUrl}]}, the
 *   songs whose title or artist contains the query (any case)
 * - PUT /user/mysong {spotifyTrackId} -> 200, the song becomes the member's "mySong"; an unknown song 404
 * - DELETE /user/mysong -> 200, the member has no song
 * AboutMeQuestionsApi (answers are kept in the member attribute "aboutMeAnswers" as {id, topic,
 * answer, approvalStatus}; the questions come from QUESTIONS):
 * - POST /user/myeditableprofile/aboutmequestions {answer, questionId} -> 200, the answer awaits
 *   approval; an unknown question gets 404, a blank answer 400
 * - DELETE /user/myeditableprofile/aboutmequestions/{questionId} -> 200 (404 unknown)
 * - PUT /user/myeditableprofile/aboutmequestions {questionIdsInOrder} -> 200
 * - GET /user/myeditableprofile/aboutmequestions/unanswered -> {questions: [{id, topic}]}
 * LifestyleHighlightApi (the highlights are kept in the member attribute "valvoNo" as {identifier,
 * text, approvalStatus}):
 * - PUT /user/myeditableprofile/valvono {valvoNo: [{identifier, userGeneratedText}]} -> 200; the list
 *   replaces the member's highlights, a text awaits approval, a highlight without text has none
 * LifestyleApi:
 * - PUT /user/myeditableprofile/lifestyles {lifestyleIds} -> 200; the member's "similarities" become
 *   the catalogue's categories with the chosen lifestyles as answers (unknown ids are dropped), and
 *   the highlights of lifestyles no longer chosen are removed
 * SimilarityApi:
 * - POST /user/myeditableprofile/similarities {categoryIdentifier, valueIdentifiers} -> 200; that
 *   category's answers become the catalogue's lifestyles with these ids, the other categories stay
 * ProfileElementValuesApi:
 * - GET /user/myeditableprofile/elementvalues -> {elementValues: [{identifier, topic, values: [{key,
 *   translation}], type, writable, maxChars, min, max, minNumberOfValues, maxNumberOfValues}],
 *   similarities: [...]}, the catalogue of settings.json; it is the same for every member, and the
 *   app loads it at start, before a login
 * Every other call needs the bearer token of a login (401 otherwise).
 */
object OwnProfileEndpoints : Endpoints {

    /** An uploaded photo as the app sent it, with the upload's query values and size. */
    class Upload(
        val chiffre: String,
        val photoId: Int,
        val source: String?,
        val caption: String?,
        val creationDate: String?,
        val bytes: Int,
    )

    class Uploads : ArrayList<Upload>()

    fun uploads(store: stubs.backend.BackendStore) = store.area("ownprofile.uploads") { Uploads() }

    override fun register(routes: Routes) {
        routes.get("/user/myeditableprofile", ::getProfile)
        routes.get("/user/myeditableprofile/elementvalues") { Reply.json(it.store.profileElementValues) }
        routes.post("/user/myeditableprofile/elements", ::saveElement)
        routes.post("/user/photos", ::uploadPhoto)
        routes.get("/user/photos/alriria", ::alriRia)
        routes.get("/user/photos", ::getPhotos)
        routes.post("/user/photos/order", ::orderPhotos)
        routes.delete("/user/photos/{photoId}", ::deletePhoto)
        routes.get("/user/mysong", ::getMySong)
        routes.get("/user/mysong/search", ::searchSongs)
        routes.put("/user/mysong", ::selectMySong)
        routes.delete("/user/mysong") { request -> request.member().attributes.remove("mySong"); Reply.empty() }
        routes.post("/user/myeditableprofile/aboutmequestions", ::answerQuestion)
        routes.delete("/user/myeditableprofile/aboutmequestions/{questionId}", ::deleteAnswer)
        routes.put("/user/myeditableprofile/aboutmequestions", ::orderAnswers)
        routes.get("/user/myeditableprofile/aboutmequestions/unanswered", ::unansweredQuestions)
        routes.put("/user/myeditableprofile/valvono", ::updateHighlights)
        routes.put("/user/myeditableprofile/lifestyles", ::updateLifestyles)
        routes.post("/user/myeditableprofile/similarities", ::updateSimilarity)
    }

    private fun getProfile(request: Request): Reply {
        val member = request.member()
        val elements = (member.attribute("profileElements") as? JsonObject)?.values?.toList().orEmpty()
        val profile = buildJsonObject {
            put("chiffre", JsonPrimitive(member.chiffre))
            put("profileElements", JsonArray(elements))
            put("location", buildJsonObject {
                put("city", member.attribute("city") ?: JsonNull)
                put("country", member.attribute("country") ?: JsonNull)
            })
            put("aboutMes", member.attribute("aboutMeAnswers") ?: JsonArray(emptyList()))
            put("photos", photos(member))
            put("similarities", member.attribute("similarities") ?: JsonArray(emptyList()))
            put("valvoNo", member.attribute("valvoNo") ?: JsonArray(emptyList()))
            put("idChecked", JsonPrimitive(member.flag("idChecked")))
            put("profileApproved", JsonPrimitive(member.flag("profileApproved")))
        }
        return Reply.json(buildJsonObject {
            put("profile", profile)
            put("info", information(member))
        })
    }

    /** The member's profileInformation of the data file over zero defaults, counts from the lists. */
    private fun information(member: Member): JsonObject {
        val seeded = member.attribute("profileInformation") as? JsonObject ?: JsonObject(emptyMap())
        fun count(name: String, listAttribute: String): JsonElement =
            (member.attribute(listAttribute) as? JsonArray)?.let { JsonPrimitive(it.size) }
                ?: seeded[name] ?: JsonPrimitive(0)
        return buildJsonObject {
            put("completeness", seeded["completeness"] ?: JsonPrimitive(0))
            put("photoCount", count("photoCount", "photos"))
            put("maxPhotoCount", seeded["maxPhotoCount"] ?: JsonPrimitive(MAX_PHOTOS))
            put("aboutMeCount", count("aboutMeCount", "aboutMeAnswers"))
            put("maxAboutMeCount", seeded["maxAboutMeCount"] ?: JsonPrimitive(MAX_ABOUT_ME))
            put("aboutMeStatementExists", seeded["aboutMeStatementExists"] ?: JsonPrimitive(false))
            put("statusExists", seeded["statusExists"] ?: JsonPrimitive(false))
            put("statusUpdate", seeded["statusUpdate"] ?: JsonNull)
            put("rejectedAboutMeCount", seeded["rejectedAboutMeCount"] ?: JsonPrimitive(0))
            put("rejectedPhotoCount", seeded["rejectedPhotoCount"] ?: JsonPrimitive(0))
        }
    }

    private fun saveElement(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val identifier = (body["identifier"] as? JsonPrimitive)?.contentOrNull
            ?: throw ApiException(400, "INVALID_ELEMENT", "No identifier")
        val single = (body["valueSingleChoice"] as? JsonPrimitive)?.contentOrNull
        val multi = (body["valueMultiChoice"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }
        val number = (body["valueNumber"] as? JsonPrimitive)?.intOrNull
        val freetext = (body["valueFreetext"] as? JsonPrimitive)?.contentOrNull
        val elements = (member.attribute("profileElements") as? JsonObject)?.toMutableMap() ?: mutableMapOf()
        val (type, text) = when {
            freetext != null -> "FREETEXT" to freetext
            multi != null -> "MULTI_CHOICE" to multi.joinToString(", ")
            number != null -> "NUMBER" to number.toString()
            single != null -> "SINGLE_CHOICE" to single
            else -> null to null
        }
        if (type == null) {
            elements.remove(identifier)
        } else {
            elements[identifier] = buildJsonObject {
                put("identifier", JsonPrimitive(identifier))
                put("type", JsonPrimitive(type))
                put("text", JsonPrimitive(text))
                put("valueSingleChoice", JsonPrimitive(single))
                put("valueMultiChoice", multi?.let { list -> JsonArray(list.map { JsonPrimitive(it) }) } ?: JsonNull)
                put("valueNumber", JsonPrimitive(number))
                put("valueFreetext", JsonPrimitive(freetext))
                put("approvalStatus", JsonPrimitive(if (freetext != null) "AWAITING_APPROVAL" else "APPROVED"))
            }
        }
        member.attributes["profileElements"] = JsonObject(elements)
        return Reply.empty()
    }

    private fun photos(member: Member): JsonArray = member.attribute("photos") as? JsonArray ?: JsonArray(emptyList())

    private fun uploadPhoto(request: Request): Reply {
        val member = request.member()
        if (request.body.isEmpty() || !request.bodyText().contains("name=\"image\"")) {
            throw ApiException(400, "NO_IMAGE", "No image part")
        }
        val photos = photos(member)
        if (photos.size >= MAX_PHOTOS) throw ApiException(409, "GALLERY_FULL", "At most $MAX_PHOTOS photos")
        val id = (photos.mapNotNull { (it as? JsonObject)?.get("id")?.jsonPrimitive?.intOrNull }.maxOrNull() ?: 0) + 1
        val caption = request.query("caption")
        member.attributes["photos"] = JsonArray(photos + buildJsonObject {
            put("id", JsonPrimitive(id))
            put("url", JsonPrimitive("https://photos.invalid/${member.chiffre}/$id.jpg"))
            put("description", JsonPrimitive(caption))
            put("approvalStatus", JsonPrimitive("AWAITING_APPROVAL"))
        })
        uploads(request.store) += Upload(
            member.chiffre, id, request.query("photoUploadSource"), caption, request.query("creationDate"), request.body.size,
        )
        return Reply.empty()
    }

    private fun alriRia(request: Request): Reply {
        val member = request.member()
        return Reply.json(buildJsonObject {
            put("displayName", JsonPrimitive(member.firstname))
            put("age", member.attribute("age") ?: JsonNull)
            put("occupation", member.attribute("occupation") ?: JsonNull)
        })
    }

    private fun getPhotos(request: Request): Reply =
        Reply.json(buildJsonObject { put("photos", photos(request.member())) })

    private fun orderPhotos(request: Request): Reply {
        val member = request.member()
        val ids = (request.jsonBody()["orderedIds"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
            ?: throw ApiException(400, "INVALID_ORDER", "No orderedIds")
        val byId = photos(member).associateBy { (it as JsonObject)["id"]?.jsonPrimitive?.intOrNull }
        val ordered = ids.mapNotNull { byId[it] }
        member.attributes["photos"] = JsonArray(ordered + byId.filterKeys { it !in ids }.values)
        return getPhotos(request)
    }

    private fun deletePhoto(request: Request): Reply {
        val member = request.member()
        val photoId = request.path("photoId").toIntOrNull()
        val photos = photos(member)
        val remaining = photos.filter { (it as JsonObject)["id"]?.jsonPrimitive?.intOrNull != photoId }
        if (remaining.size == photos.size) throw ApiException(404, "NOT_FOUND", "No photo $photoId")
        member.attributes["photos"] = JsonArray(remaining)
        return Reply.empty(204)
    }

    private fun getMySong(request: Request): Reply =
        Reply.json(buildJsonObject { put("track", request.member().attribute("mySong") ?: JsonNull) })

    private fun searchSongs(request: Request): Reply {
        val query = request.query("query").orEmpty().trim()
        val found = SONGS.filter { query.isNotEmpty() && (it.title.contains(query, true) || it.artist.contains(query, true)) }
        return Reply.json(buildJsonObject {
            put("tracks", JsonArray(found.map { song ->
                buildJsonObject {
                    put("id", JsonPrimitive(song.id))
                    put("title", JsonPrimitive(song.title))
                    put("artist", JsonPrimitive(song.artist))
                    put("album", JsonPrimitive(song.album))
                    put("imageUrl", JsonNull)
                    put("previewUrl", JsonNull)
                }
            }))
        })
    }

    private fun selectMySong(request: Request): Reply {
        val member = request.member()
        val id = (request.jsonBody()["spotifyTrackId"] as? JsonPrimitive)?.contentOrNull
        val song = SONGS.firstOrNull { it.id == id } ?: throw ApiException(404, "UNKNOWN_SONG", "No song $id")
        member.attributes["mySong"] = buildJsonObject {
            put("id", JsonPrimitive(song.id))
            put("title", JsonPrimitive(song.title))
            put("artist", JsonPrimitive(song.artist))
            put("imageUrl", JsonNull)
        }
        return Reply.empty()
    }

    private class Song(val id: String, val title: String, val artist: String, val album: String)

    /** The songs the search finds. */
    private val SONGS = listOf(
        Song("track-1", "Rhine Morning", "The Riverside Band", "Riverside"),
        Song("track-2", "Sunday Stroll", "Anna Lind", "Quiet Days"),
        Song("track-3", "Morning Coffee", "Lakeside Trio", "Lakeside"),
    )

    private fun answers(member: Member): List<JsonObject> =
        (member.attribute("aboutMeAnswers") as? JsonArray)?.map { it as JsonObject }.orEmpty()

    private fun JsonObject.questionId() = get("id")?.jsonPrimitive?.intOrNull

    private fun answerQuestion(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val questionId = (body["questionId"] as? JsonPrimitive)?.intOrNull
        val topic = QUESTIONS[questionId] ?: throw ApiException(404, "UNKNOWN_QUESTION", "No question $questionId")
        val answer = (body["answer"] as? JsonPrimitive)?.contentOrNull?.trim()
        if (answer.isNullOrEmpty()) throw ApiException(400, "EMPTY_ANSWER", "The answer is empty")
        val answered = buildJsonObject {
            put("id", JsonPrimitive(questionId))
            put("topic", JsonPrimitive(topic))
            put("answer", JsonPrimitive(answer))
            put("approvalStatus", JsonPrimitive("AWAITING_APPROVAL"))
        }
        val answers = answers(member)
        member.attributes["aboutMeAnswers"] = JsonArray(
            if (answers.any { it.questionId() == questionId }) {
                answers.map { if (it.questionId() == questionId) answered else it }
            } else {
                answers + answered
            },
        )
        return Reply.empty()
    }

    private fun deleteAnswer(request: Request): Reply {
        val member = request.member()
        val questionId = request.path("questionId").toIntOrNull()
        val answers = answers(member)
        val remaining = answers.filter { it.questionId() != questionId }
        if (remaining.size == answers.size) throw ApiException(404, "NOT_FOUND", "No answer to $questionId")
        member.attributes["aboutMeAnswers"] = JsonArray(remaining)
        return Reply.empty()
    }

    private fun orderAnswers(request: Request): Reply {
        val member = request.member()
        val ids = (request.jsonBody()["questionIdsInOrder"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
            ?: throw ApiException(400, "INVALID_ORDER", "No questionIdsInOrder")
        val answers = answers(member)
        member.attributes["aboutMeAnswers"] =
            JsonArray(ids.mapNotNull { id -> answers.find { it.questionId() == id } } + answers.filter { it.questionId() !in ids })
        return Reply.empty()
    }

    private fun updateLifestyles(request: Request): Reply {
        val member = request.member()
        val ids = (request.jsonBody()["lifestyleIds"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }?.toSet()
            ?: throw ApiException(400, "INVALID_LIFESTYLES", "No lifestyleIds")
        val categories = request.store.profileElementValues["similarities"] as? JsonArray ?: JsonArray(emptyList())
        member.attributes["similarities"] = JsonArray(categories.mapNotNull { category ->
            category as? JsonObject ?: return@mapNotNull null
            val answers = (category["values"] as? JsonArray).orEmpty().map { it as JsonObject }
                .filter { (it["identifier"] as? JsonPrimitive)?.contentOrNull in ids }
                .map { buildJsonObject { put("identifier", it["identifier"]!!); put("answer", it["translation"] ?: JsonPrimitive("")) } }
            if (answers.isEmpty()) null else buildJsonObject {
                put("identifier", category["identifier"]!!)
                put("answers", JsonArray(answers))
            }
        })
        (member.attribute("valvoNo") as? JsonArray)?.let { highlights ->
            member.attributes["valvoNo"] = JsonArray(highlights.filter { ((it as? JsonObject)?.get("identifier") as? JsonPrimitive)?.contentOrNull in ids })
        }
        return Reply.empty()
    }

    private fun updateSimilarity(request: Request): Reply {
        val member = request.member()
        val body = request.jsonBody()
        val categoryId = (body["categoryIdentifier"] as? JsonPrimitive)?.contentOrNull
            ?: throw ApiException(400, "INVALID_SIMILARITY", "No categoryIdentifier")
        val ids = (body["valueIdentifiers"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }?.toSet().orEmpty()
        val category = (request.store.profileElementValues["similarities"] as? JsonArray).orEmpty()
            .map { it as JsonObject }.firstOrNull { (it["identifier"] as? JsonPrimitive)?.contentOrNull == categoryId }
            ?: throw ApiException(404, "UNKNOWN_SIMILARITY", "No category $categoryId")
        val answers = (category["values"] as? JsonArray).orEmpty().map { it as JsonObject }
            .filter { (it["identifier"] as? JsonPrimitive)?.contentOrNull in ids }
            .map { buildJsonObject { put("identifier", it["identifier"]!!); put("answer", it["translation"] ?: JsonPrimitive("")) } }
        val others = (member.attribute("similarities") as? JsonArray).orEmpty()
            .filter { ((it as? JsonObject)?.get("identifier") as? JsonPrimitive)?.contentOrNull != categoryId }
        member.attributes["similarities"] = JsonArray(
            if (answers.isEmpty()) others else others + buildJsonObject { put("identifier", category["identifier"]!!); put("answers", JsonArray(answers)) }
        )
        return Reply.empty()
    }

    private fun updateHighlights(request: Request): Reply {
        val member = request.member()
        val highlights = (request.jsonBody()["valvoNo"] as? JsonArray)
            ?: throw ApiException(400, "INVALID_HIGHLIGHTS", "No valvoNo")
        member.attributes["valvoNo"] = JsonArray(highlights.map { highlight ->
            val body = highlight as? JsonObject ?: throw ApiException(400, "INVALID_HIGHLIGHTS", "A highlight is no object")
            val text = (body["userGeneratedText"] as? JsonPrimitive)?.contentOrNull.orEmpty()
            buildJsonObject {
                put("identifier", body["identifier"] ?: throw ApiException(400, "INVALID_HIGHLIGHTS", "No identifier"))
                put("text", JsonPrimitive(text))
                put("approvalStatus", JsonPrimitive(if (text.isBlank()) "NO_ENTRY" else "AWAITING_APPROVAL"))
            }
        })
        return Reply.empty()
    }

    private fun unansweredQuestions(request: Request): Reply {
        val answered = answers(request.member()).mapNotNull { it.questionId() }.toSet()
        return Reply.json(buildJsonObject {
            put("questions", JsonArray(QUESTIONS.filterKeys { it !in answered }.map { (id, topic) ->
                buildJsonObject {
                    put("id", JsonPrimitive(id))
                    put("topic", JsonPrimitive(topic))
                }
            }))
        })
    }

    /** The about-me questions a member may answer, by id. */
    private val QUESTIONS = mapOf(
        1 to "What makes you laugh?",
        2 to "How do you spend a perfect Sunday?",
        3 to "Which place would you like to travel to?",
        4 to "What are you passionate about?",
    )

    private const val MAX_PHOTOS = 10
    private const val MAX_ABOUT_ME = 10
}
