package app.crypto2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.MessageDigest;

/**
 * Factory for message digests. Each get call asks the module for a new digest and passes the
 * result through Preconditions.e before returning it.
 */
public final class MessageDigestFactory implements Factory<MessageDigest> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final MessageDigestFactory INSTANCE = new MessageDigestFactory();
  }

  public static MessageDigestFactory getInstance() {
    return MessageDigestFactory.Holder.INSTANCE;
  }

  public static MessageDigest createDigest() {
    // The module result goes through Preconditions.e, so callers only see what that check lets through.
    return Preconditions.checkNotNullFromProvides(MessageDigestModule.INSTANCE.provideMessageDigest());
  }

  @Override
  public MessageDigest get() {
    return createDigest();
  }
}
