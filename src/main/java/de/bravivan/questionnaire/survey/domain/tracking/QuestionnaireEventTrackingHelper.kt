/*
 * Turns a questionnaire page URI into at most one analytics event and passes it to the injected
 * TrackEventUseCase. trackQuestionnaireProgress takes the URI's path segments and tests them, in a
 * fixed order, against exact segment lists built by private List extension functions. The first
 * match picks a private helper that builds the event and sends it through track. The two enums
 * hold the segment names and target ids for section and person data pages. No state is kept
 * between calls, and a path that matches nothing sends no event.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import android.net.Uri
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Maps questionnaire URLs to the analytics events that have to be sent for them.
 *
 * E.g. question, section completed, doi, etc..
 */
class QuestionnaireEventTrackingHelper(
    private val trackEvent: TrackEventUseCase
) {

    /**
     * Only the first matching branch runs, so branch order decides the event. For
     * /registration/questionnaire/start the first branch sends the start event, but if any restart
     * query parameter is present it falls through to the second branch and sends the restart event
     * instead.
     */
    fun trackQuestionnaireProgress(uri: Uri) {
        // Path segments leave out the scheme, host and query, so matching depends only on the
        // path; the query is read separately through isRestart.
        val path = uri.pathSegments
        when {
            path.isStartPath() && !uri.isRestart() -> {
                track(event = QuestionnaireStartTrackingEvent)
            }
            path.isStartPath() -> {
                track(event = QuestionnaireRestartTrackingEvent)
            }
            // Section 1 starts at the segment startQuestionnaire rather than a startsection name,
            // and the comparison is case sensitive.
            path.isStartSectionPath(SectionSegment.SECTION_1) -> {
                trackStartSection(sectionSegment = SectionSegment.SECTION_1)
            }
            path.isStartSectionPath(SectionSegment.SECTION_2) -> {
                trackStartSection(sectionSegment = SectionSegment.SECTION_2)
            }
            path.isStartSectionPath(SectionSegment.SECTION_3) -> {
                trackStartSection(sectionSegment = SectionSegment.SECTION_3)
            }
            path.isStartSectionPath(SectionSegment.SECTION_4) -> {
                trackStartSection(sectionSegment = SectionSegment.SECTION_4)
            }
            path.isStartSectionPath(SectionSegment.SECTION_5) -> {
                trackStartSection(sectionSegment = SectionSegment.SECTION_5)
            }
            path.isCompletedSectionPath(SectionSegment.SECTION_1) -> {
                trackSectionCompleted(sectionSegment = SectionSegment.SECTION_1)
            }
            path.isCompletedSectionPath(SectionSegment.SECTION_2) -> {
                trackSectionCompleted(sectionSegment = SectionSegment.SECTION_2)
            }
            path.isCompletedSectionPath(SectionSegment.SECTION_3) -> {
                trackSectionCompleted(sectionSegment = SectionSegment.SECTION_3)
            }
            path.isCompletedSectionPath(SectionSegment.SECTION_4) -> {
                trackSectionCompleted(sectionSegment = SectionSegment.SECTION_4)
            }
            path.isCompletedSectionPath(SectionSegment.SECTION_5) -> {
                trackSectionCompleted(sectionSegment = SectionSegment.SECTION_5)
            }
            // Example: /registration/questionnaire/42 passes the digit test and sends a question
            // event with targetId 42, while /registration/questionnaire/start is caught by an
            // earlier branch and never reaches this one.
            path.isRegularQuestion() -> {
                trackQuestion(question = path[PATH_QUESTION_IDX])
            }
            path.isDoiPath() -> {
                track(event = QuestionnaireDoiTrackingEvent)
            }
            // The bare persondata page sends a null targetId, while the numbered pages send 1 or
            // 2.
            path.isPersonDataPath(PersonData.PERSON_DATA) -> {
                trackPersonData(personData = PersonData.PERSON_DATA)
            }
            path.isPersonDataPath(PersonData.PERSON_DATA_1) -> {
                trackPersonData(personData = PersonData.PERSON_DATA_1)
            }
            path.isPersonDataPath(PersonData.PERSON_DATA_2) -> {
                trackPersonData(personData = PersonData.PERSON_DATA_2)
            }
            path.isAboutMePath() -> {
                track(event = QuestionnaireProfilePrefillTrackingEvent)
            }
            path.isError401Path() -> {
                track(event = QuestionnaireErrorTokenExpiredTrackingEvent)
            }
        }
    }

    private fun trackPersonData(personData: PersonData) {
        track(
            event = QuestionnairePersonDataTrackingEvent(targetId = personData.targetId)
        )
    }

    private fun trackQuestion(question: String) {
        track(
            event = QuestionnaireQuestionTrackingEvent(targetId = question)
        )
    }

    private fun trackSectionCompleted(sectionSegment: SectionSegment) {
        track(
            event = QuestionnaireSectionCompletedTrackingEvent(targetId = sectionSegment.targetId)
        )
    }

    private fun trackStartSection(sectionSegment: SectionSegment) {
        track(
            event = QuestionnaireStartSectionTrackingEvent(targetId = sectionSegment.targetId)
        )
    }

    /**
     * Every event from this class goes through this single call to the use case.
     */
    private fun track(event: TrackingEvent) {
        trackEvent(event)
    }

    /**
     * startedSegmentId and completedSegmentId are the third path segment matched for section start
     * and section completion, and targetId is the section number sent with the event.
     */
    private enum class SectionSegment(
        val startedSegmentId: String,
        val completedSegmentId: String,
        val targetId: String
    ) {
        SECTION_1(
            startedSegmentId = "startQuestionnaire",
            completedSegmentId = "section1completed",
            targetId = "1"
        ),
        SECTION_2(
            startedSegmentId = "startsection2",
            completedSegmentId = "section2completed",
            targetId = "2"
        ),
        SECTION_3(
            startedSegmentId = "startsection3",
            completedSegmentId = "section3completed",
            targetId = "3"
        ),
        SECTION_4(
            startedSegmentId = "startsection4",
            completedSegmentId = "section4completed",
            targetId = "4"
        ),
        SECTION_5(
            startedSegmentId = "startsection5",
            completedSegmentId = "section5completed",
            targetId = "5"
        );
    }

    /**
     * segmentId is the second path segment after registration, and targetId is null for the
     * unnumbered page.
     */
    private enum class PersonData(val segmentId: String, val targetId: String?) {
        PERSON_DATA(
            segmentId = "persondata",
            targetId = null
        ),
        PERSON_DATA_1(
            segmentId = "persondata1",
            targetId = "1"
        ),
        PERSON_DATA_2(
            segmentId = "persondata2",
            targetId = "2"
        )
    }

    /**
     * Uses exact list equality, so an extra, missing or differently cased segment means no match.
     */
    private fun List<String>.isDoiPath() =
        this == listOf(
            "registration",
            "unconfirmeddoubleoptin"
        )

    private fun List<String>.isError401Path() =
        this == listOf(
            "error",
            "registration",
            "questionnaire",
            "401"
        )

    private fun List<String>.isStartPath() =
        this == listOf(
            "registration",
            "questionnaire",
            "start"
        )

    /**
     * Builds the expected three-segment path from the section, so
     * /registration/questionnaire/section3completed matches SECTION_3.
     */
    private fun List<String>.isCompletedSectionPath(section: SectionSegment) =
        this == listOf(
            "registration",
            "questionnaire",
            section.completedSegmentId
        )

    private fun List<String>.isStartSectionPath(section: SectionSegment) =
        this == listOf(
            "registration",
            "questionnaire",
            section.startedSegmentId
        )

    /**
     * Regular question has the format `/registration/questionnaire/{questionId}` where
     * the questionId consists of digits only.
     * Other pages under this path, e.g. section completed showcases, are filtered out.
     */
    private fun List<String>.isRegularQuestion() =
        size == MIN_REGULAR_QUESTION_PATH_SIZE &&
                this.subList(PATH_QUESTIONNAIRE_INDEX, PATH_QUESTION_IDX) ==
                listOf("registration", "questionnaire") &&
                get(PATH_QUESTION_IDX).onlyDigits()

    /**
     * all returns true for an empty string, so an empty segment would pass this check.
     */
    private fun String.onlyDigits(): Boolean {
        return this.all { it.isDigit() }
    }

    private fun List<String>.isPersonDataPath(personData: PersonData) =
        this == listOf(
            "registration",
            personData.segmentId
        )

    private fun List<String>.isAboutMePath() =
        this == listOf(
            "profile",
            "profileprefill",
            "aboutme"
        )


    /**
     * Only the presence of the parameter counts, so ?restart=false also selects the restart event.
     */
    private fun Uri.isRestart() = queryParameterNames.contains("restart")

    companion object {
        // subList(0, 2) takes the first two segments, registration and questionnaire, and index 2
        // holds the question id.
        private const val PATH_QUESTIONNAIRE_INDEX = 0
        private const val PATH_QUESTION_IDX = 2

        // /registration/questionnaire/{questionId}
        private const val MIN_REGULAR_QUESTION_PATH_SIZE = 3
    }
}
