// Stand-in for the maker's LDAP library exception (pt.bratevex.utils.ldap.exception.LDAPOperationException),
// which no registry serves: a failed operation on the user directory.
package pt.bratevex.utils.ldap.exception;

public class LDAPOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    public LDAPOperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public LDAPOperationException(String message) {
        super(message);
    }

    public LDAPOperationException(Throwable cause) {
        super(cause);
    }
}
