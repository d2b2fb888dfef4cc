/*
 * Declares how a conversation shortcut is built for a user and the person shown; a null return
 * means no shortcut.
 */
package app.di.core

import android.content.Context
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import de.bravivan.core.domain.model.UserId

/**
 * The conversation shortcut of a partner's notification (written from
 * ConversationNotificationRequestFactory, its only caller).
 */
interface ShortcutFactory {
    fun create(context: Context, userId: UserId, person: Person): ShortcutInfoCompat?
}
