/*
 * Reads the id of the user to delete from the request and makes validator reject a missing or
 * malformed id. run then deletes the user through the user-group session bean, tracing the failure
 * and answering false when anything goes wrong.
 */
package tasks.businessobjects;

import controller.exceptions.TaskException;

import model.ejb.session.UserGroupSessionUtil;

import tasks.DIFBusinessLogic;

/**
 * Deletes the user idUtilizador, with its memberships, details and credentials.
 */
public class DIFBOApagarUtilizador extends DIFBusinessLogic {

    private Long idUtilizador;

    public boolean init() {
        String id = getContext().getDIFRequest().getStringAttribute("idUtilizador");
        // Only 1 to 18 digits after trimming are accepted, so Long.valueOf cannot overflow; "-5",
        // "12a" or a blank value leave the id null.
        idUtilizador = id == null || !id.trim().matches("\\d{1,18}") ? null : Long.valueOf(id.trim());
        return true;
    }

    public void validator() throws TaskException {
        if (idUtilizador == null)
            throw new TaskException("idUtilizador: a user id is required");
    }

    /**
     * @return false when the user could not be deleted
     */
    public boolean run() {
        try {
            UserGroupSessionUtil.getLocalHome().create().deleteUser(idUtilizador);
            return true;
        } catch (Exception e) {
            getContext().getDIFTrace().doTrace("user " + idUtilizador + " not deleted: " + e.getMessage(), 0);
            return false;
        }
    }
}
