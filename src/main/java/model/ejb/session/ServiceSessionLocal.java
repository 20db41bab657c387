package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;

/**
 * Service configurations and the names of their services.
 */
public interface ServiceSessionLocal {

    /**
     * @return the service configuration of that id (empty when there is none)
     */
    ArrayList<ServiceConfigurationData> getServiceConfigurations(String serviceConfigurationId) throws SQLException;

    /**
     * @return the service of the configuration, with its name and description in the language
     */
    ArrayList<ServiceBMPData> getAllServices(String serviceConfigurationId, short languageId) throws SQLException;

    /**
     * @return the name of the configuration in one of its configs, in the language; null when it has none
     */
    String getServiceConfigName(Integer serviceConfigurationId, Short configId, Short language) throws SQLException;
}
