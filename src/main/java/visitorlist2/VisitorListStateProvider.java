/*
 * Supplies VisitorListStateMapper objects. getInstance returns one shared provider, which the JVM
 * creates lazily when the holder class is first initialized. get and createVisitorListState build
 * a new mapper on every call.
 */
package visitorlist2;

import dagger.internal.Factory;

public final class VisitorListStateProvider implements Factory<VisitorListStateMapper> {

    private static final class VisitorListStateHolder {
        static final VisitorListStateProvider INSTANCE = new VisitorListStateProvider();
    }

    public static VisitorListStateProvider getInstance() {
        return VisitorListStateHolder.INSTANCE;
    }

    @Override
    public VisitorListStateMapper get() {
        return createVisitorListState();
    }

    public static VisitorListStateMapper createVisitorListState() {
        return new VisitorListStateMapper();
    }
}
