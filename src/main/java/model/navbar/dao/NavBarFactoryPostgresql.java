/*
 * Writes and reads navigation quick links with SQL run through RepositorySql, keyed everywhere by
 * the pair of service configuration id and quick link id. A quick link is created by inserting its
 * row, then its attributes, translation and menu entries under the returned key, so moving or
 * deleting one has to touch all four tables. Menu entries keep a position per menu, which creation
 * appends to and moveQuickLink swaps.
 */
package model.navbar.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.RepositorySql;

/**
 * Quick links in the repository tables sigesnet.quicklink, quicklinkattribute, quicklinktranslation and
 * quicklinkorder; service configurations in sigesnet.serviceconfig.
 */
public class NavBarFactoryPostgresql implements NavBarFactory {

    /**
     * Every statement using this fragment binds the service configuration id, then the quick link
     * id, after its own parameters.
     */
    private static final String KEY = " where serviceconfigid = ? and quicklinkid = ?";

    private static final String CONFIG = "select serviceconfigid, providerid, applicationid, mediaid, serviceid,"
            + " instanceid, configid from sigesnet.serviceconfig";

    /**
     * Ends with configid so callers append the test; is not distinct from makes a null instance id
     * match a null column, where = would match nothing.
     */
    private static final String SAME_SERVICE = " where providerid = ? and applicationid = ? and mediaid = ?"
            + " and serviceid = ? and instanceid is not distinct from ? and configid ";

    public QuickLinksData newQuickLink(int serviceConfigId, String type, String createdBy, String modifiedBy,
            String publicLink) throws SQLException {
        // The database assigns quicklinkid; returning hands the new key back in the same
        // statement, aliased quiklinkid to match QuickLinksData's field spelling.
        return RepositorySql.find(QuickLinksData.class, "insert into sigesnet.quicklink(serviceconfigid, type,"
                + " createdby, modifiedby, publiclink) values (?, ?, ?, ?, ?)"
                + " returning serviceconfigid, quicklinkid as quiklinkid", serviceConfigId, type, createdBy,
                modifiedBy, publicLink);
    }

    public void newAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value)
            throws SQLException {
        RepositorySql.update("insert into sigesnet.quicklinkattribute(serviceconfigid, quicklinkid, name, value)"
                + " values (?, ?, ?, ?)", serviceConfigId, quickLinkId, name, value);
    }

    public void newTranslation(Integer serviceConfigId, Integer quickLinkId, Short providerId, Long nameMessageId,
            Long descriptionMessageId) throws SQLException {
        RepositorySql.update("insert into sigesnet.quicklinktranslation(serviceconfigid, quicklinkid, providerid,"
                + " namemessageid, descriptionmessageid) values (?, ?, ?, ?, ?)", serviceConfigId, quickLinkId,
                providerId, nameMessageId, descriptionMessageId);
    }

    public void createQuickLinkOrder(Short menuServConfigId, short serviceConfigId, short quickLinkId)
            throws SQLException {
        // Position is one past the menu's highest, and coalesce turns an empty menu's null max
        // into 0: positions 1, 2 and 5 give 6, and no entries give 1.
        RepositorySql.update("insert into sigesnet.quicklinkorder(menuserviceconfigid, serviceconfigid, quicklinkid,"
                + " position) select ?, ?, ?, coalesce(max(position), 0) + 1 from sigesnet.quicklinkorder"
                + " where menuserviceconfigid = ?", menuServConfigId, serviceConfigId, quickLinkId,
                menuServConfigId);
    }

    public void updateQuickLink(Integer serviceConfigId, Integer quickLinkId, String type, String modifiedBy,
            String publicLink) throws SQLException {
        RepositorySql.update("update sigesnet.quicklink set type = ?, modifiedby = ?, publiclink = ?" + KEY, type,
                modifiedBy, publicLink, serviceConfigId, quickLinkId);
    }

    public void updateAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value)
            throws SQLException {
        RepositorySql.update("update sigesnet.quicklinkattribute set value = ?" + KEY + " and name = ?", value,
                serviceConfigId, quickLinkId, name);
    }

    public QuickLinkTranslationsData findTranslationByQuickLink(Integer serviceConfigId, Integer quickLinkId)
            throws SQLException {
        return RepositorySql.find(QuickLinkTranslationsData.class, "select providerid, namemessageid,"
                + " descriptionmessageid from sigesnet.quicklinktranslation" + KEY, serviceConfigId, quickLinkId);
    }

    /**
     * @param generic whether the target is the service's generic configuration; the quick link keeps its id
     */
    public QuickLinksData realocateQuickLink(Integer fromServiceConfigId, Integer quickLinkId,
            Integer toServiceConfigId, boolean generic) throws SQLException {
        // Repoints each dependent table and then the quicklink row itself; the quick link id and
        // each menu entry's menuserviceconfigid and position stay as they were.
        for (String table : new String[] { "quicklinkattribute", "quicklinktranslation", "quicklinkorder",
                "quicklink" })
            RepositorySql.update("update sigesnet." + table + " set serviceconfigid = ?" + KEY, toServiceConfigId,
                    fromServiceConfigId, quickLinkId);
        // Reads the key back under the target configuration, so a quick link that was not moved
        // there comes back as null.
        return RepositorySql.find(QuickLinksData.class, "select serviceconfigid, quicklinkid as quiklinkid"
                + " from sigesnet.quicklink" + KEY, toServiceConfigId, quickLinkId);
    }

    public void deleteTranslation(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
        RepositorySql.update("delete from sigesnet.quicklinktranslation" + KEY, serviceConfigId, quickLinkId);
    }

    public void deleteAttributes(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
        RepositorySql.update("delete from sigesnet.quicklinkattribute" + KEY, serviceConfigId, quickLinkId);
    }

    /**
     * No menu filter: the entry is removed from every menu, and the remaining positions are not
     * renumbered, leaving gaps that moveQuickLink tolerates because it looks for the nearest
     * position rather than the next number.
     */
    public void deleteQuickLinkOrder(short serviceConfigId, short quickLinkId) throws SQLException {
        RepositorySql.update("delete from sigesnet.quicklinkorder" + KEY, serviceConfigId, quickLinkId);
    }

    public void deleteQuickLink(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
        RepositorySql.update("delete from sigesnet.quicklink" + KEY, serviceConfigId, quickLinkId);
    }

    /**
     * Swaps the two positions in one update: the moved entry takes the neighbour's position and
     * the neighbour takes the moved entry's. Example: with A at 1, B at 2 and C at 3, moving C up
     * finds B at 2, giving A 1, C 2, B 3. At the top (up) or bottom (down) the subquery yields
     * null, no row matches and nothing changes.
     */
    public void moveQuickLink(Short menuServConfigId, short serviceConfigId, short quickLinkId, boolean up)
            throws SQLException {
        // The neighbour is the entry with the nearest position before (up) or after (down) this one.
        RepositorySql.update("update sigesnet.quicklinkorder o set position = case when o.quicklinkid = m.quicklinkid"
                + " and o.serviceconfigid = m.serviceconfigid then n.position else m.position end"
                + " from sigesnet.quicklinkorder m, sigesnet.quicklinkorder n"
                + " where m.menuserviceconfigid = ? and m.serviceconfigid = ? and m.quicklinkid = ?"
                + " and n.menuserviceconfigid = m.menuserviceconfigid and n.position = (select "
                + (up ? "max" : "min") + "(position) from sigesnet.quicklinkorder where menuserviceconfigid = ?"
                + " and position " + (up ? "<" : ">") + " m.position) and o.menuserviceconfigid = m.menuserviceconfigid"
                + " and o.position in (m.position, n.position)", menuServConfigId, serviceConfigId, quickLinkId,
                menuServConfigId);
    }

    public ServiceConfigsData getServiceConfig(short serviceConfigId) throws SQLException {
        return RepositorySql.find(ServiceConfigsData.class, CONFIG + " where serviceconfigid = ?", serviceConfigId);
    }

    public ArrayList<ServiceConfigsData> findConfigByService(Short providerId, Short applicationId, Short mediaId,
            String serviceId, String instanceId, Short configId) throws SQLException {
        // The first query matches the exact configId, a null one included; the second appends the
        // service's generic rows, whose configid is null. If the exact one is missing the generic
        // row lands at index 0, and with a null configId the generic row appears twice.
        ArrayList<ServiceConfigsData> configs = RepositorySql.list(ServiceConfigsData.class,
                CONFIG + SAME_SERVICE + "is not distinct from ?", providerId, applicationId, mediaId, serviceId,
                instanceId, configId);
        configs.addAll(RepositorySql.list(ServiceConfigsData.class, CONFIG + SAME_SERVICE + "is null", providerId,
                applicationId, mediaId, serviceId, instanceId));
        return configs;
    }
}
