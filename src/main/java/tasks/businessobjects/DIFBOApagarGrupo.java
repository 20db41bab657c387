package tasks.businessobjects;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import controller.exceptions.TaskException;

import model.ejb.session.UserGroupSessionUtil;

import tasks.DIFBusinessLogic;

/**
 * Deletes the group idGrupo, with its memberships and credentials.
 */
public abstract class DIFBOApagarGrupo extends DIFBusinessLogic {

    private Short idGrupo;

    public boolean init() {
        // An absent or non-numeric idGrupo leaves null.
        idGrupo = DIFBOCommonTasks.getShortAttribute(getContext().getDIFRequest(), "idGrupo");
        return true;
    }

    /**
     * @throws SQLException also when there is no such group or it has subgroups
     */
    public void deleteGroup() throws SQLException, NamingException, CreateException {
        // Checked here, not in validator, so the id is only required when deleteGroup is actually
        // called.
        if (idGrupo == null)
            throw new TaskException("idGrupo: a group id is required");
        UserGroupSessionUtil.getLocalHome().create().deleteGroup(idGrupo);
    }

    public Short getIdGrupo() {
        return idGrupo;
    }
}
