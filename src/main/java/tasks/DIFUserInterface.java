/*
 * The user a request runs as: id, name, details, group membership and per-operation permission
 * checks.
 */
package tasks;

/**
 * The user a request runs as.
 */
public interface DIFUserInterface {

    Object getId();

    String getName();

    String getUserDetail(String name);

    boolean hasGroup(Short groupId);

    boolean hasOperation(Short provider, Short application, Short media, String service, Short stage, Short config,
            String operation);
}
