package model.ejb.session;

import java.sql.SQLException;

import javax.ejb.FinderException;

import model.interfaces.MessageData;
import model.interfaces.MessageTranslationData;

/**
 * The multilingual message repository: a message definition is (provider, message id), a translation is its text
 * in one language.
 */
public interface MessageSessionLocal {

    /**
     * @return the translation, or null when the message has none in that language
     */
    MessageTranslationData getMessage(Short providerId, Short languageId, Long messageId) throws FinderException;

    /**
     * @return the new definition, with a newly allocated message id
     */
    MessageData createMessageDefinition(Short providerId, boolean flag) throws SQLException;

    /**
     * This adds one language's text to an existing definition.
     */
    void createMessage(Short providerId, Long messageId, Short languageId, String text) throws SQLException;

    /**
     * This changes only an existing translation and never creates one.
     */
    void updateMessage(Short providerId, Long messageId, Short languageId, String text) throws SQLException;

    /**
     * Deletes the definition and all its translations.
     */
    void deleteMessage(Short providerId, Long messageId) throws SQLException;
}
