/*
 * Clock that reads System.currentTimeMillis, handed out as one lazily created shared instance from
 * getInstance.
 */
package time;

public class SystemClock implements Clock {

    private static SystemClock instance;

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        if (instance == null) instance = new SystemClock();
        return instance;
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

}
