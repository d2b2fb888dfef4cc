/*
 * Synchronous source of a value of type T, read through get().
 */
package app.async;

public interface Supplier<T> {
    T get();
}
