package tasks;

import controller.exceptions.TaskException;

/**
 * A task: the controller calls {@link #init()}, then {@link #validator()}, then {@link #run()}, once per request.
 */
public abstract class DIFBusinessLogic {

    /**
     * Null until setContext is called, so init, validator and run must not run before it.
     */
    private TaskContext context;

    public TaskContext getContext() {
        return context;
    }

    public void setContext(TaskContext context) {
        this.context = context;
    }

    /**
     * Set-up before the work.
     *
     * @return false on failure
     */
    public abstract boolean init();

    /**
     * Checks the request and the set-up; throws to refuse the task.
     */
    public void validator() throws TaskException {
    }

    /**
     * The task's work.
     *
     * @return false on failure
     */
    public abstract boolean run();
}
