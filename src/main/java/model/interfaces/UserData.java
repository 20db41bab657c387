/*
 * Immutable, serializable holder of a user name, set once by the constructor and never changed.
 */
package model.interfaces;

/**
 * A user of the repository.
 */
public class UserData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String userName;

    public UserData(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
