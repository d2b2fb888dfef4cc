/*
 * Holds one mutable, serializable message: header, contact, icebreaker, personal and standard
 * bodies, text, title, picture release URLs, a draft flag and an index that breaks ordering ties.
 * Several getters route raw fields through NullSafeHelper fallbacks instead of returning them
 * directly. Some results also depend on the header's message type, so the header must be set
 * before calling getPersonalMessageBody, getPictureReleaseURLs, updateAsDraft or compareTo.
 * updateAsDraft rewrites the header in place, which changes how the message hashes and compares.
 */
package de.bravivan.communication.messaging.domain.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import util.NullSafeHelper;

/**
 * Ordering puts newest sent first and breaks ties by original index; equality compares only the
 * header, and hashCode likewise uses only the header.
 */
public class Message implements Comparable<Message>, Serializable {

    private MessageContact contact;
    private IcebreakerMessageItem iceBreaker;
    /**
     * This is the sole input to equals and hashCode. Methods here dereference it without a null
     * check.
     */
    private MessageHeader messageHeader;
    private String personalMessageBody;
    /**
     * getText returns this body when text is empty.
     */
    private String standardMessageBody;
    private String[] pictureReleaseURLs;
    private String title;
    /**
     * Only updateAsDraft sets this, through the private setter. Nothing in this class clears it.
     */
    private boolean draft;
    private String text;
    /**
     * Only compareTo reads this. It is set through setOriginalIndex.
     */
    private int index;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof Message)) {
            return false;
        }

        Message other = (Message) o;

        // Objects.equals makes two messages that both lack a header equal to each other.
        return Objects.equals(other.messageHeader, messageHeader);
    }

    public String getPersonalMessageBody() {
        MessageType type = getMessageHeader().getMessageType();
        // For example, a REJECTION with body "No thanks" returns "No thanks" plus a line break. A
        // REJECTION with an empty body, or any other message type, gets no added break.
        if (type == MessageType.REJECTION && !TextUtils.isEmpty(personalMessageBody)) {
            // Rejection bodies are returned with a trailing line break
            return NullSafeHelper.stringOrEmpty(personalMessageBody) + "\n";
        }

        return NullSafeHelper.stringOrEmpty(personalMessageBody);
    }

    public List<String> getPictureReleaseURLs() {
        MessageType type = getMessageHeader().getMessageType();
        switch (type) {
            case IMAGE_RELEASE:
                // For example, an IMAGE_RELEASE with two URLs returns both. One whose URL list
                // comes back empty returns a single empty string, while a TEXT message in the same
                // state returns an empty list.
                return !NullSafeHelper.listOrEmpty(pictureReleaseURLs).isEmpty()
                        ? NullSafeHelper.listOrEmpty(pictureReleaseURLs)
                        : Collections.singletonList(""); // An image release always yields at least one (possibly empty) URL
            default:
                return NullSafeHelper.listOrEmpty(pictureReleaseURLs);
        }
    }

    public String getText() {
        String text = NullSafeHelper.stringOrEmpty(this.text);
        // For example, an empty text with standard body "Hello" returns "Hello". Any non-empty
        // text wins, even when a standard body is also set.
        return text.isEmpty() ? getStandardMessageBody() : text;
    }

    @Override
    public int hashCode() {
        // Hashes only the header, matching equals.
        return Objects.hashCode(messageHeader);
    }

    public void updateAsDraft(String subject, String personalText) {
        // Turns the message into a SENT TEXT message stamped with the current time, whatever its
        // earlier status, type and date.
        this.messageHeader.setStatus(MessageStatus.SENT);
        this.messageHeader.setSent(new Date());
        this.messageHeader.setMessageType(MessageType.TEXT);
        this.messageHeader.setSubject(subject);
        // Only the first call assigns a new Draft_ id and marks the draft. Later calls keep that
        // id.
        if (!this.isDraft()) {
            this.messageHeader.setMessageId("Draft_" + UUID.randomUUID());
            this.setDraft(true);
        }

        this.personalMessageBody = personalText;
    }

    @Override
    public int compareTo(Message o) {
        // Negating the date comparison puts later dates first. A message sent at 10:00 compared
        // with one sent at 09:00 gives -1, so the 10:00 message sorts ahead.
        int result = -getMessageHeader().getSent().compareTo(o.getMessageHeader().getSent());
        // When sent dates are equal, the ascending original index decides: indexes 2 and 5 give
        // -1. The result can be 0 for messages that equals treats as different, because ordering
        // and equality read different fields.
        if (result == 0) {
            if (index < o.index) {
                result = -1;
            } else if (index > o.index) {
                result = 1;
            } else {
                result = 0;
            }
        }

        return result;
    }

    public MessageContact getContact() {
        return contact;
    }

    public IcebreakerMessageItem getIcebreaker() {
        // The default item is constructed on every call, even when an icebreaker is set, because
        // Java evaluates the argument before orDefault runs.
        return NullSafeHelper.orDefault(iceBreaker, new IcebreakerMessageItem("", Collections.emptyList()));
    }

    public MessageHeader getMessageHeader() {
        return messageHeader;
    }

    public String getStandardMessageBody() {
        return NullSafeHelper.stringOrEmpty(standardMessageBody);
    }

    public String getTitle() {
        return NullSafeHelper.stringOrEmpty(title);
    }

    public boolean isDraft() {
        return draft;
    }

    public void setContact(MessageContact contact) {
        this.contact = contact;
    }

    /**
     * Because this setter is private, outside code can change the draft flag only through
     * updateAsDraft.
     */
    private void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setIcebreaker(IcebreakerMessageItem iceBreaker) {
        this.iceBreaker = iceBreaker;
    }

    public void setMessageHeader(MessageHeader messageHeader) {
        this.messageHeader = messageHeader;
    }

    public void setOriginalIndex(int index) {
        this.index = index;
    }

    public void setPersonalMessageBody(String personalMessageBody) {
        this.personalMessageBody = personalMessageBody;
    }

    public void setPictureReleaseURLs(String[] pictureReleaseURLs) {
        this.pictureReleaseURLs = pictureReleaseURLs;
    }

    public void setStandardMessageBody(String standardMessageBody) {
        this.standardMessageBody = standardMessageBody;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
