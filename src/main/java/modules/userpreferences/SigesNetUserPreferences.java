package modules.userpreferences;

import tasks.DIFUserInterface;
import tasks.SigesNetGroupConstants;
import tasks.TaskContext;

/**
 * The profile of the signed-in user: teacher or student, from its groups (SigesNetGroupConstants.GroupsIds).
 */
public class SigesNetUserPreferences {

    private final DIFUserInterface user;

    /**
     * Private: instances come only from getUserPreferences, which rejects a null user.
     */
    private SigesNetUserPreferences(DIFUserInterface user) {
        this.user = user;
    }

    /**
     * @throws UserPreferencesException when the request runs as the guest, who has no preferences
     */
    public static SigesNetUserPreferences getUserPreferences(TaskContext context) throws UserPreferencesException {
        DIFUserInterface user = context.getDIFUser();
        // A missing user and a user with no id both count as the guest.
        if (user == null || user.getId() == null)
            throw new UserPreferencesException("The guest has no preferences");
        return new SigesNetUserPreferences(user);
    }

    public boolean isDocente() {
        // The two checks are independent, so a user in both groups is both isDocente and isAluno.
        return user.hasGroup(SigesNetGroupConstants.GroupsIds.DOCENTES_GROUPID);
    }

    public boolean isAluno() {
        return user.hasGroup(SigesNetGroupConstants.GroupsIds.ALUNOS_GROUPID);
    }
}
