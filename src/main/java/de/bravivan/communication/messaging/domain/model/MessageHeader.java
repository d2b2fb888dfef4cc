/*
 * Holds one message's metadata. Type and status are kept as raw strings and become MessageType and
 * MessageStatus only when read, with unrecognised values falling back to UNKNOWN or __UNKNOWN__.
 * equals and hashCode use the same seven raw fields, so two headers match only when every stored
 * value matches. isIncoming works from the parsed status, not from the direction field.
 */
package de.bravivan.communication.messaging.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import util.NullSafeHelper;

public class MessageHeader implements Serializable {
    private String messageId;
    private String direction;
    private String status;
    /**
     * Holds either the enum name written by setMessageType or any other string. getMessageType
     * parses it on each read.
     */
    private String messageType;
    private Date sent;
    private String subject;
    private Boolean bodyObfuscated;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof MessageHeader)) {
            return false;
        }

        MessageHeader other = (MessageHeader) o;

        // Compares raw fields rather than getter results, so a header with a null subject differs
        // from one with an empty subject.
        return !(!Objects.equals(other.subject, subject)
                || !Objects.equals(other.status, status)
                || !Objects.equals(other.messageId, messageId)
                || !Objects.equals(other.direction, direction)
                || !Objects.equals(other.messageType, messageType)
                || !Objects.equals(other.sent, sent)
                || !Objects.equals(other.bodyObfuscated, bodyObfuscated));
    }

    public MessageType getMessageType() {
        try {
            // A name not in the enum maps to UNKNOWN; a null type makes valueOf throw
            // NullPointerException, which also maps to UNKNOWN.
            return MessageType.valueOf(messageType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return MessageType.UNKNOWN;
        }
    }

    public MessageStatus getStatus() {
        try {
            // Unrecognised status strings map to __UNKNOWN__; a null status does as well.
            return MessageStatus.valueOf(status);
        } catch (IllegalArgumentException | NullPointerException e) {
            return MessageStatus.__UNKNOWN__;
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal headers hash alike. Any setter
        // call can change the hash.
        return Objects.hash(subject, status, messageId, direction, messageType, sent, bodyObfuscated);
    }

    public boolean isIncoming() {
        MessageStatus status = getStatus();
        // For example, READ counts as incoming, while SENT or an unparsable status does not.
        return (MessageStatus.RECEIVED.equals(status) || MessageStatus.READ.equals(status) || MessageStatus.ANSWERED.equals(status));
    }

    public String getDirection() {
        return NullSafeHelper.stringOrEmpty(direction);
    }

    public String getMessageId() {
        return NullSafeHelper.stringOrEmpty(messageId);
    }

    public Date getSent() {
        return NullSafeHelper.orDefault(sent, new Date());
    }

    public String getSubject() {
        return NullSafeHelper.stringOrEmpty(subject);
    }

    public boolean isBodyObfuscated() {
        return NullSafeHelper.booleanOrFalse(bodyObfuscated);
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setIsBodyObfuscated(boolean isBodyObfuscated) {
        this.bodyObfuscated = isBodyObfuscated;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(MessageType messageType) {
        // Stores the enum name so getMessageType can parse it back with valueOf. A null argument
        // throws NullPointerException.
        this.messageType = messageType.name();
    }

    public void setSent(Date sent) {
        this.sent = sent;
    }

    public void setStatus(MessageStatus status) {
        // Stores the toString() text, which getStatus parses back with valueOf. A null argument
        // throws NullPointerException.
        this.status = status.toString();
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
