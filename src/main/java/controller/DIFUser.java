package controller;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tasks.DIFUserInterface;

/**
 * The user a request runs as: the guest (no id, no details, no groups) until sign-in.
 */
public class DIFUser implements DIFUserInterface, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Object id;

    private final String name;

    private final Map<String, String> details = new HashMap<String, String>();

    private final Set<Short> groups = new HashSet<Short>();

    public DIFUser(Object id, String name) {
        this.id = id;
        this.name = name;
    }

    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserDetail(String detail) {
        return details.get(detail);
    }

    public boolean hasGroup(Short groupId) {
        return groups.contains(groupId);
    }

    public boolean hasOperation(Short provider, Short application, Short media, String service, Short stage,
            Short config, String operation) {
        return false;
    }
}
