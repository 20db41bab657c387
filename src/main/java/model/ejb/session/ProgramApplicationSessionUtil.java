package model.ejb.session;

import javax.naming.NamingException;

/**
 * Gives out a home whose create builds a new ProgramApplicationSessionBean on every call, with no
 * naming lookup.
 */
public class ProgramApplicationSessionUtil {

    public static ProgramApplicationSessionLocalHome getLocalHome() throws NamingException {
        return ProgramApplicationSessionBean::new;
    }
}
