package model.navbar.dao;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The navigation bar's quick links: each belongs to a service configuration, has URL and TARGET attributes, name
 * and description messages, and a position in the menus that show it.
 */
public interface NavBarFactory {

    /**
     * Attributes, translation and menu position are set by their own calls: newAttribute,
     * newTranslation and createQuickLinkOrder.
     */
    QuickLinksData newQuickLink(int serviceConfigId, String type, String createdBy, String modifiedBy,
            String publicLink) throws SQLException;

    /**
     * The name is an attribute name such as URL or TARGET, per the interface comment.
     */
    void newAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value) throws SQLException;

    /**
     * Takes message ids, not texts: the name and description are messages of the given provider.
     */
    void newTranslation(Integer serviceConfigId, Integer quickLinkId, Short providerId, Long nameMessageId,
            Long descriptionMessageId) throws SQLException;

    /**
     * Appends the quick link to the end of a menu.
     */
    void createQuickLinkOrder(Short menuServConfigId, short serviceConfigId, short quickLinkId) throws SQLException;

    void updateQuickLink(Integer serviceConfigId, Integer quickLinkId, String type, String modifiedBy,
            String publicLink) throws SQLException;

    /**
     * The name is an attribute name such as URL or TARGET, per the interface comment.
     */
    void updateAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value)
            throws SQLException;

    QuickLinkTranslationsData findTranslationByQuickLink(Integer serviceConfigId, Integer quickLinkId)
            throws SQLException;

    /**
     * Moves a quick link, with its attributes, translation and menu positions, to another service configuration.
     */
    QuickLinksData realocateQuickLink(Integer fromServiceConfigId, Integer quickLinkId, Integer toServiceConfigId,
            boolean generic) throws SQLException;

    void deleteTranslation(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

    void deleteAttributes(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

    /**
     * Takes short ids, unlike the Integer ids of most quick-link calls, so larger ids cannot be
     * passed here.
     */
    void deleteQuickLinkOrder(short serviceConfigId, short quickLinkId) throws SQLException;

    void deleteQuickLink(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

    /**
     * Swaps the quick link with the one before (up) or after it in a menu.
     */
    void moveQuickLink(Short menuServConfigId, short serviceConfigId, short quickLinkId, boolean up)
            throws SQLException;

    /**
     * The id is a short here, while other calls take the service configuration id as an Integer.
     */
    ServiceConfigsData getServiceConfig(short serviceConfigId) throws SQLException;

    /**
     * @return the service's configuration with the given config id (index 0), then its generic one (index 1)
     */
    ArrayList<ServiceConfigsData> findConfigByService(Short providerId, Short applicationId, Short mediaId,
            String serviceId, String instanceId, Short configId) throws SQLException;
}
