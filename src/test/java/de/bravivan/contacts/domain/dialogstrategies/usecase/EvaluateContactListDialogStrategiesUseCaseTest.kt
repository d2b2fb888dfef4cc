/*
 * Runs the contact list's dialog evaluation with a single strategy that always answers None, then
 * checks that the result is None and that nothing was logged to the java.util.logging logger named
 * ErrorReporter. A handler attached to that logger collects each record that reaches it, so any
 * such report fails the test.
 */
package de.bravivan.contacts.domain.dialogstrategies.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.ContactListDialogStrategy
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A strategy that wants no dialog is an ordinary outcome of the contact list's evaluation, not an error.
 */
class EvaluateContactListDialogStrategiesUseCaseTest {

    @Test
    fun aStrategyWantingNoDialogReportsNoError() {
        val reports = mutableListOf<LogRecord>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { reports += record }
            override fun flush() {}
            override fun close() {}
        }
        val noDialog = object : ContactListDialogStrategy {
            override suspend fun invoke(params: ContactListDialogStrategyParams) = ContactListDialogStrategyResult.None
        }
        // The handler is attached before the use case runs, so records written during the
        // evaluation are collected.
        Logger.getLogger("ErrorReporter").addHandler(handler)

        val result = runBlocking {
            EvaluateContactListDialogStrategiesUseCase(setOf(noDialog))(ShouldDisplayRatingDialogUseCase.Origin.UserVisitedContactList)
        }

        assertEquals(ContactListDialogStrategyResult.None, result)
        // Comparing with an empty list puts every collected record into the failure message.
        assertEquals(emptyList<LogRecord>(), reports)
    }
}
