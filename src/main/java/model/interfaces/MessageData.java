/*
 * Definition of a message, holding only its id as a Long.
 */
package model.interfaces;

/**
 * A message definition.
 */
public class MessageData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long messageId;

    public Long getMessageId() {
        return messageId;
    }

    /**
     * Takes text and parses it, so "42" becomes 42; null or non-numeric text throws
     * NumberFormatException.
     */
    public void setMessageId(String messageId) {
        this.messageId = Long.valueOf(messageId);
    }
}
