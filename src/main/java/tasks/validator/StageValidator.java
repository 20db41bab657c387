package tasks.validator;

import java.util.Map;

import tasks.TaskContext;

/**
 * Decides, from the session and stage context, whether a service stage may be shown.
 */
public abstract class StageValidator {

    /**
     * @param params the validator's arguments from the service settings, and the request's parameters
     * @return false to refuse the stage
     */
    public abstract boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params);
}
