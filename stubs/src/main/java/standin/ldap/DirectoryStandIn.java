// Stand-in for the user directory (an LDAP server) of the identity manager: an in-memory directory
// (com.unboundid:unboundid-ldapsdk) started with the web application when ldap.url (SigesNet.properties) names a
// localhost port where nothing listens yet, holding the base entries ldap.baseDn, ldap.groupsDn and ldap.usersDn.
package standin.ldap;

import java.net.URI;
import java.util.Properties;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.RDN;

import util.system.SystemUtil;

public class DirectoryStandIn implements ServletContextListener {

    private InMemoryDirectoryServer server;

    public void contextInitialized(ServletContextEvent event) {
        try {
            Properties settings = SystemUtil.getResourceAsProperties("SigesNet.properties");
            URI url = URI.create(settings.getProperty("ldap.url"));
            if (!"localhost".equals(url.getHost()) && !"127.0.0.1".equals(url.getHost()))
                return;
            String baseDn = settings.getProperty("ldap.baseDn");
            InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(baseDn);
            config.addAdditionalBindCredentials(settings.getProperty("ldap.user"), settings.getProperty("ldap.password"));
            config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("default", url.getPort()));
            InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
            add(directory, baseDn);
            add(directory, settings.getProperty("ldap.groupsDn"));
            add(directory, settings.getProperty("ldap.usersDn"));
            try {
                directory.startListening();
            } catch (LDAPException e) {
                // A busy port is only logged, and the application starts without the in-memory
                // directory.
                event.getServletContext().log("directory stand-in not started (" + url + " in use): " + e.getMessage());
                return;
            }
            server = directory;
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the directory stand-in", e);
        }
    }

    /** Adds the entry (organization, organizationalUnit or domain, as its first name says) unless it exists. */
    private static void add(InMemoryDirectoryServer directory, String dn) throws LDAPException {
        if (directory.getEntry(dn) != null)
            return;
        RDN rdn = new com.unboundid.ldap.sdk.DN(dn).getRDN();
        String attribute = rdn.getAttributeNames()[0];
        String objectClass = attribute.equalsIgnoreCase("dc") ? "domain"
                : attribute.equalsIgnoreCase("o") ? "organization" : "organizationalUnit";
        directory.add(new Entry(dn, new Attribute("objectClass", "top", objectClass),
                new Attribute(attribute, rdn.getAttributeValues()[0])));
    }

    public void contextDestroyed(ServletContextEvent event) {
        if (server != null)
            server.shutDown(true);
    }
}
