package model.ejb.session;

import java.sql.SQLException;

import model.interfaces.ApplicationData;
import model.interfaces.MediaData;

/**
 * Applications and medias.
 */
public interface ProgramApplicationSessionLocal {

    /**
     * @return the application, or null when there is none
     */
    ApplicationData getApplication(Short providerId, Short applicationId) throws SQLException;

    /**
     * @return the media, or null when there is none
     */
    MediaData getMedia(Short mediaId) throws SQLException;
}
