/*
 * Reads service configurations, their services and configuration names from the repository through
 * RepositorySql. The two list methods take the configuration id as text and parse it with
 * Integer.valueOf before binding. A value such as "12a" therefore throws NumberFormatException
 * before any query runs, while getServiceConfigName takes an Integer directly.
 */
package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.RepositorySql;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;

/**
 * ServiceSessionLocal over the repository tables serviceconfig, service and serviceconfigname.
 */
class ServiceSessionBean implements ServiceSessionLocal {

    public ArrayList<ServiceConfigurationData> getServiceConfigurations(String serviceConfigurationId)
            throws SQLException {
        // Columns map by position to provider, application and media. getShort gives 0 for an SQL
        // NULL, so a missing id arrives as 0, not null.
        return RepositorySql.list("select providerid, applicationid, mediaid from sigesnet.serviceconfig"
                + " where serviceconfigid = ?", rs -> new ServiceConfigurationData(rs.getShort(1),
                        rs.getShort(2), rs.getShort(3)), Integer.valueOf(serviceConfigurationId));
    }

    public ArrayList<ServiceBMPData> getAllServices(String serviceConfigurationId, short languageId)
            throws SQLException {
        // Joins each configuration to its service on serviceid and keeps only the rows in the
        // requested language, so a language with no rows gives an empty list.
        return RepositorySql.list("select s.name, s.descriptionmessage from sigesnet.serviceconfig c"
                + " join sigesnet.service s on s.serviceid = c.serviceid where c.serviceconfigid = ?"
                + " and s.languageid = ?", rs -> new ServiceBMPData(rs.getString(1), rs.getString(2)),
                Integer.valueOf(serviceConfigurationId), Short.valueOf(languageId));
    }

    public String getServiceConfigName(Integer serviceConfigurationId, Short configId, Short language)
            throws SQLException {
        // Only the first matching row's name is returned.
        return RepositorySql.first("select name from sigesnet.serviceconfigname where serviceconfigid = ?"
                + " and configid = ? and languageid = ?", rs -> rs.getString(1), serviceConfigurationId, configId,
                language);
    }
}
