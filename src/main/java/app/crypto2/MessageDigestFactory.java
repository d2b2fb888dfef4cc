package app.crypto2;

import E9.e_2;
import E9.h_2;

import java.security.MessageDigest;

/**
 * Factory for message digests. Each get call asks the module for a new digest and passes the
 * result through h_2.e before returning it.
 */
public final class MessageDigestFactory implements e_2<MessageDigest> {
  // Holds the lazily created singleton instance.
  private static final class Holder {
    static final MessageDigestFactory INSTANCE = new MessageDigestFactory();
  }

  public static MessageDigestFactory getInstance() {
    return MessageDigestFactory.Holder.INSTANCE;
  }

  public static MessageDigest createDigest() {
    // The module result goes through h_2.e, so callers only see what that check lets through.
    return h_2.e(MessageDigestModule.INSTANCE.provideMessageDigest());
  }

  @Override
  public MessageDigest get() {
    return createDigest();
  }
}
