/*
 * Mutable, serializable listing row built through its no-argument constructor and setters; every
 * field starts null, each getter returns the last value set, and nothing checks that the fields
 * agree with the row's type.
 */
package model.interfaces;

/**
 * A listing row: a user ("U") or group ("G") and the comma-joined names of the operations granted to it.
 */
public class UserGroupServiceCredentialData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the operation names already joined into one string rather than a list, so a caller
     * needing single names must split it.
     */
    private String credName;

    private String userGroupType;

    private String name;

    private Short grID;

    private String userName;

    private Long usID;

    public String getCredName() {
        return credName;
    }

    public void setCredName(String credName) {
        this.credName = credName;
    }

    public String getUserGroupType() {
        return userGroupType;
    }

    public void setUserGroupType(String userGroupType) {
        this.userGroupType = userGroupType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getGrID() {
        return grID;
    }

    public void setGrID(Short grID) {
        this.grID = grID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getUsID() {
        return usID;
    }

    public void setUsID(Long usID) {
        this.usID = usID;
    }
}
