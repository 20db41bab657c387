package model.ejb.session;

import javax.naming.NamingException;

/**
 * Gives out a home whose create builds a new ServiceSessionBean on every call.
 */
public class ServiceSessionUtil {

    public static ServiceSessionLocalHome getLocalHome() throws NamingException {
        return ServiceSessionBean::new;
    }
}
