package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;

/**
 * ServiceSessionLocal over the repository tables serviceconfiguration, service and serviceconfigurationname.
 */
class ServiceSessionBean implements ServiceSessionLocal {

    public ArrayList<ServiceConfigurationData> getServiceConfigurations(String serviceConfigurationId)
            throws SQLException {
        return RepositorySql.list("select providerid, applicationid, mediaid from sigesnet.serviceconfiguration"
                + " where serviceconfigurationid = ?", rs -> new ServiceConfigurationData(rs.getShort(1),
                        rs.getShort(2), rs.getShort(3)), Integer.valueOf(serviceConfigurationId));
    }

    public ArrayList<ServiceBMPData> getAllServices(String serviceConfigurationId, short languageId)
            throws SQLException {
        return RepositorySql.list("select s.name, s.descriptionmessage from sigesnet.serviceconfiguration c"
                + " join sigesnet.service s on s.serviceid = c.serviceid where c.serviceconfigurationid = ?"
                + " and s.languageid = ?", rs -> new ServiceBMPData(rs.getString(1), rs.getString(2)),
                Integer.valueOf(serviceConfigurationId), Short.valueOf(languageId));
    }

    public String getServiceConfigName(Integer serviceConfigurationId, Short configId, Short language)
            throws SQLException {
        return RepositorySql.first("select name from sigesnet.serviceconfigurationname where serviceconfigurationid = ?"
                + " and configid = ? and languageid = ?", rs -> rs.getString(1), serviceConfigurationId, configId,
                language);
    }
}
