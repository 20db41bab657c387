package tasks.modules;

import java.io.IOException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import util.system.SystemUtil;

/**
 * The users and groups: the internal ones in the repository database, the external ones in the user directory
 * (LDAP, through JNDI at the ldap.* settings of SigesNet.properties).
 */
public class IdentityManager {

    private final GroupManager group = new GroupManager();

    private final UserManager user = new UserManager();

    public GroupManager group() {
        return group;
    }

    public UserManager user() {
        return user;
    }

    /**
     * @return whether the directory places each group under its parent group (setting ldap.hierarchy)
     */
    public boolean hasHierarchyStructure() throws LDAPOperationException {
        // parseBoolean: only "true", in any case, counts; an absent setting or any other value
        // gives false.
        return Boolean.parseBoolean(setting("ldap.hierarchy"));
    }

    static String setting(String name) throws LDAPOperationException {
        try {
            // A missing key gives null.
            return SystemUtil.getResourceAsProperties("SigesNet.properties").getProperty(name);
        } catch (IOException e) {
            throw new LDAPOperationException("cannot read the directory settings", e);
        }
    }

    /**
     * @return a new connection to the directory; the caller closes it
     */
    static DirContext directory() throws LDAPOperationException {
        // A new connection on each call, bound with the ldap.user and ldap.password settings;
        // nothing here pools or shares it.
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, setting("ldap.url"));
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, setting("ldap.user"));
        env.put(Context.SECURITY_CREDENTIALS, setting("ldap.password"));
        try {
            return new InitialDirContext(env);
        } catch (NamingException e) {
            throw new LDAPOperationException("cannot reach the directory at " + setting("ldap.url"), e);
        }
    }

    /**
     * Close errors are ignored, so a close in a finally block never replaces the exception being
     * thrown.
     */
    static void close(DirContext ctx) {
        try {
            ctx.close();
        } catch (NamingException e) {
            // nothing left to release
        }
    }
}
