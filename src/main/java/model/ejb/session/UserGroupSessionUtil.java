package model.ejb.session;

import javax.naming.NamingException;

/**
 * Gives out a home whose create builds a new UserGroupSessionBean on every call, with no naming
 * lookup.
 */
public class UserGroupSessionUtil {

    public static UserGroupSessionLocalHome getLocalHome() throws NamingException {
        return UserGroupSessionBean::new;
    }
}
