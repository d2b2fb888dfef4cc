/*
 * Supplies StringToUrlMapper objects. The one shared factory is created when the holder class
 * first initializes, which happens on the first getInstance call, and every get or newInstance
 * call builds a new mapper.
 */
package appinit;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<StringToUrlMapper> {
    private static final class SingletonHolder {

        static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static StringToUrlMapper newInstance() {
        return new StringToUrlMapper();
    }

    @Override
    public StringToUrlMapper get() {
        return newInstance();
    }


}
