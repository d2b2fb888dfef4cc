/*
 * Supplies clipboard access. The system ClipboardManager is looked up from the application context
 * and may be null, and that nullable manager is passed into the clipboard presenter along with a
 * toast factory and the context.
 */
package providers

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import clipboard.ClipboardWriter as ClipboardPresenter
import clipboard.ClipboardWriterImpl as ClipboardPresenterImpl
import app.toast.ToastFactory

class ClipboardProvider {

    fun provideClipboardPresenter(
        applicationContext: Context,
        manager: ClipboardManager?,
        toastFactory: ToastFactory
    ): ClipboardPresenter = ClipboardPresenterImpl(manager, toastFactory, applicationContext)

    /**
     * ContextCompat.getSystemService returns null when the service is unavailable, which is why
     * the type is nullable.
     */
    fun provideClipboardManager(applicationContext: Context): ClipboardManager? = ContextCompat.getSystemService(applicationContext, ClipboardManager::class.java)
}
