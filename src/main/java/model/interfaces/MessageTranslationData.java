/*
 * Mutable holder of one translation's text; getMessage fills it from the messagetext column.
 */
package model.interfaces;

/**
 * One translation of a message.
 */
public class MessageTranslationData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String messageText;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
