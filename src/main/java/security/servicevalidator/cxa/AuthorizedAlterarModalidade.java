package security.servicevalidator.cxa;

import java.util.Map;

import security.SigesNetCredentialsConstants;

import tasks.DIFRequest;
import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

/**
 * Stage validator that lets a request through only when the user holds the "ALT_MOD" operation for
 * the request's current provider, application, media, service, stage and config.
 */
public class AuthorizedAlterarModalidade extends StageValidator
{
    /**
     * Checks if the user has permission to change modality. 
     */
    public static boolean hasPermissionAlterarModalidade(TaskContext taskContext)
    {
        // Static so other code can run the same check without a validator instance.
        try
        {
             DIFRequest request = taskContext.getDIFRequest();
             return taskContext.getDIFUser().hasOperation(
                     request.getProvider(), request.getApplication(),
                     request.getMedia(), request.getService(),
                     request.getStage(), request.getConfig(), SigesNetCredentialsConstants.ALTERA_MODALIDADE);                
                                    
        } catch (Exception e)
        {
            // Any failure while resolving the user or request denies the permission, so errors
            // never grant access.
            return false;
        }
    }

    /**
     * Checks if the user has permission to change modality. 
     *
     * @return Whether the validation is positive or negative. 
     */
    public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> paramsMap)
    {
        return hasPermissionAlterarModalidade(taskContext);
    } 
}
