package app.async;

/**
 * Async version of {@link Supplier}, providing asynchronous retrieval of values.
 */
public interface ValueRequester<T> {

    /**
     * Receives a Supplier rather than a value, so the consumer decides when to read it.
     */
    interface Callback<T> {
        void onResult(Supplier<T> supplier);
    }

    void request(Callback<T> callback);

}
