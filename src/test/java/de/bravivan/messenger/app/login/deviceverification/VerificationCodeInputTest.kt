package de.bravivan.messenger.app.login.deviceverification

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.bravivan.messenger.app.login.LoginFromStartSupport.composeNodes
import de.bravivan.messenger.app.login.LoginFromStartSupport.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The device verification's code input (the OTP field), in a JVM of its own (its screen is left drawing). */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeInputTest {

    /**
     * A refused code empties the input even when the refusal comes before the field has drawn the typed
     * code (a quick answer on a busy main thread).
     */
    @Test
    fun aCodeRefusedBeforeTheNextFrameIsEmptied() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val input = VerificationCodeInput(activity).apply { setItemCount(4) }
        activity.setContentView(input)
        runUntil { composeNodes(input).any { SemanticsActions.SetText in it.config } }

        composeNodes(input).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0000"))
        input.code = ""
        repeat(10) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
        }

        assertEquals("", composeNodes(input).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text)
    }
}
