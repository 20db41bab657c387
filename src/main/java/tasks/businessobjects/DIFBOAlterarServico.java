/*
 * Replaces the operation grants of one user or group on a service configuration. init reads
 * servConfID and validator refuses the task when it is missing or not numeric. run checks
 * isUserOrGroup, idUG and each listed operation against the configuration's own operations, then
 * passes the whole list to the credential session bean in one setCredentials call. Finally it sets
 * a redirection to stage 1 that carries servConfID.
 */
package tasks.businessobjects;

import java.util.ArrayList;

import controller.exceptions.TaskException;

import model.ejb.session.CredentialSessionLocal;
import model.ejb.session.CredentialSessionUtil;
import model.interfaces.ServiceConfigurationOperationData;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;

/**
 * Changes the credentials of a service configuration (servConfID): the operations granted to one user
 * (isUserOrGroup=U) or group (G) of id idUG become those in operacoes (operation ids, comma separated; none
 * removes its grants). Then it goes back to stage 1 of the service, the configuration's credentials listing.
 */
public class DIFBOAlterarServico extends DIFBusinessLogic {

    private Integer serviceConfigurationId;

    public boolean init() {
        String id = getContext().getDIFRequest().getStringAttribute("servConfID");
        // Accepts only 1 to 9 digits after trimming, which always fits an int: " 17 " becomes 17,
        // while "-1" or a 10-digit value leaves the field null for validator to reject; init
        // itself always returns true.
        serviceConfigurationId = id == null || !id.trim().matches("\\d{1,9}") ? null : Integer.valueOf(id.trim());
        return true;
    }

    public void validator() throws TaskException {
        if (serviceConfigurationId == null)
            throw new TaskException("servConfID: a service configuration id is required");
    }

    public boolean run() {
        DIFRequest request = getContext().getDIFRequest();
        String userOrGroup = request.getStringAttribute("isUserOrGroup");
        String id = request.getStringAttribute("idUG", "");
        // idUG is not trimmed and must be 1 to 18 digits, which stays within long range: "123"
        // passes, but " 123" fails.
        if (!("U".equals(userOrGroup) || "G".equals(userOrGroup)) || !id.matches("\\d{1,18}"))
            throw new TaskException("isUserOrGroup (U or G) and idUG are required");
        try {
            CredentialSessionLocal credentials = CredentialSessionUtil.getLocalHome().create();
            ArrayList<Integer> known = new ArrayList<Integer>();
            // These are the ids of the operations that belong to this configuration; any listed id
            // outside this set is refused.
            for (ServiceConfigurationOperationData operation : credentials.getServiceOperations(serviceConfigurationId))
                known.add(operation.getServiceConfigurationOperationId());
            ArrayList<Integer> operations = new ArrayList<Integer>();
            // Empty pieces are skipped, so "3,,5," gives [3, 5], and a missing operacoes gives an
            // empty list.
            for (String operation : request.getStringAttribute("operacoes", "").split(","))
                if (!operation.trim().isEmpty()) {
                    Integer operationId = toInteger(operation);
                    // One bad id aborts the whole change before setCredentials runs, so no grant
                    // is altered.
                    if (operationId == null || !known.contains(operationId))
                        throw new TaskException("operation " + operation + " is not of service configuration "
                                + serviceConfigurationId);
                    operations.add(operationId);
                }
            credentials.setCredentials(serviceConfigurationId, userOrGroup, Long.valueOf(id), operations);
        } catch (TaskException e) {
            // Rethrown as it is, so its specific message is not wrapped in the generic failure
            // below.
            throw e;
        } catch (Exception e) {
            throw new TaskException("Erro na alteração das credenciais", e);
        }
        // Built only after a successful update; it points at stage 1 of the same service, with
        // servConfID added as a parameter.
        DIFRedirection redir = request.getDefaultRedirector();
        redir.setStage((short) 1);
        redir.addParameter("servConfID", serviceConfigurationId.toString());
        request.setRedirection(redir);
        return true;
    }

    private static Integer toInteger(String value) {
        return value.trim().matches("\\d{1,9}") ? Integer.valueOf(value.trim()) : null;
    }

    protected Integer getServiceConfigurationId() {
        return serviceConfigurationId;
    }
}
