/*
 * Gives out a home whose create builds a new CredentialSessionBean on every call, with no naming
 * lookup.
 */
package model.ejb.session;

import javax.naming.NamingException;

public class CredentialSessionUtil {

    public static CredentialSessionLocalHome getLocalHome() throws NamingException {
        return CredentialSessionBean::new;
    }
}
