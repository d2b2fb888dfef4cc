/*
 * Exposes the binder that a retry purchase screen binds itself to.
 */
package retry

interface RetryBinderProvider {
    val binder: RetryPurchaseBinder
}
