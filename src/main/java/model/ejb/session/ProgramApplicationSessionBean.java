/*
 * Looks up the name of one application and of one media in the repository, each with a single
 * RepositorySql.first query that returns null when no row matches.
 */
package model.ejb.session;

import java.sql.SQLException;

import model.dao.RepositorySql;
import model.interfaces.ApplicationData;
import model.interfaces.MediaData;

/**
 * ProgramApplicationSessionLocal over the repository tables application and media.
 */
class ProgramApplicationSessionBean implements ProgramApplicationSessionLocal {

    public ApplicationData getApplication(Short providerId, Short applicationId) throws SQLException {
        // Only the name column is read, so the ApplicationData that comes back holds no provider
        // or application id.
        return RepositorySql.first("select name from sigesnet.application where providerid = ? and applicationid = ?",
                rs -> new ApplicationData(rs.getString(1)), providerId, applicationId);
    }

    public MediaData getMedia(Short mediaId) throws SQLException {
        // Looked up by media id alone, with no provider.
        return RepositorySql.first("select name from sigesnet.media where mediaid = ?",
                rs -> new MediaData(rs.getString(1)), mediaId);
    }
}
