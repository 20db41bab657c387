/*
 * Stores message definitions and their translations, one per language, through RepositorySql, with
 * each statement on its own connection. getMessage turns SQL errors into FinderException and keeps
 * the original as the cause. The other methods pass SQLException on unchanged.
 * createMessageDefinition reads the generated id back in the same statement, and deleteMessage
 * removes the translations before the definition.
 */
package model.ejb.session;

import java.sql.SQLException;

import javax.ejb.FinderException;

import model.dao.RepositorySql;
import model.interfaces.MessageData;
import model.interfaces.MessageTranslationData;

/**
 * Messages in the repository tables sigesnet.message and sigesnet.messagetranslation.
 */
public class MessageSessionBean implements MessageSessionLocal {

    public MessageTranslationData getMessage(Short providerId, Short languageId, Long messageId)
            throws FinderException {
        try {
            // Values are bound in the placeholders' order (provider, message, language), not in
            // the order of the method's arguments. The result is null when no row matches.
            return RepositorySql.find(MessageTranslationData.class, "select messagetext from sigesnet.messagetranslation"
                    + " where providerid = ? and messageid = ? and languageid = ?", providerId, messageId, languageId);
        } catch (SQLException e) {
            // Only the message is copied into the new exception, so initCause attaches the
            // SQLException to keep its details.
            FinderException f = new FinderException(e.getMessage());
            f.initCause(e);
            throw f;
        }
    }

    /**
     * @param flag not kept by the repository
     */
    public MessageData createMessageDefinition(Short providerId, boolean flag) throws SQLException {
        // The insert carries a returning clause and runs through find as a query. The generated
        // messageid therefore comes back as the single row and is mapped onto a MessageData.
        return RepositorySql.find(MessageData.class,
                "insert into sigesnet.message(providerid) values (?) returning messageid", providerId);
    }

    /**
     * Adds one translation of an existing definition.
     */
    public void createMessage(Short providerId, Long messageId, Short languageId, String text) throws SQLException {
        RepositorySql.update("insert into sigesnet.messagetranslation(providerid, messageid, languageid, messagetext)"
                + " values (?, ?, ?, ?)", providerId, messageId, languageId, text);
    }

    public void updateMessage(Short providerId, Long messageId, Short languageId, String text) throws SQLException {
        // Text is bound first because its placeholder comes first in the statement; when no row
        // matches, nothing changes and nothing is reported.
        RepositorySql.update("update sigesnet.messagetranslation set messagetext = ? where providerid = ?"
                + " and messageid = ? and languageid = ?", text, providerId, messageId, languageId);
    }

    public void deleteMessage(Short providerId, Long messageId) throws SQLException {
        // Translations go first. The definition is deleted in a separate statement on another
        // connection, so if that second delete fails, the translations are already gone.
        RepositorySql.update("delete from sigesnet.messagetranslation where providerid = ? and messageid = ?",
                providerId, messageId);
        RepositorySql.update("delete from sigesnet.message where providerid = ? and messageid = ?", providerId,
                messageId);
    }
}
