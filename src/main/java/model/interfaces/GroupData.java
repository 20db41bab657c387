/*
 * Immutable snapshot of one difgroup row, built by UserGroupSessionBean.group with every field
 * taken from a named column and set once in the constructor.
 */
package model.interfaces;

/**
 * A group of the repository.
 */
public class GroupData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Short groupId;

    private final String name;

    private final String description;

    /**
     * Null for a top-level group, because toShort keeps an SQL NULL as null.
     */
    private final Short parentGroupId;

    /**
     * Null when the group has no external id yet; getByUsersWithoutExternalId selects exactly
     * these groups.
     */
    private final String externalId;

    public GroupData(Short groupId, String name, String description, Short parentGroupId, String externalId) {
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.parentGroupId = parentGroupId;
        this.externalId = externalId;
    }

    public Short getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Short getParentGroupId() {
        return parentGroupId;
    }

    public String getExternalId() {
        return externalId;
    }
}
