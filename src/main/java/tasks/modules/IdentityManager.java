package tasks.modules;

/**
 * The users and groups; for now answered from the repository database.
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
}
