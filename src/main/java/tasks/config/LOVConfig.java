package tasks.config;

import tasks.TaskContext;

/**
 * A list of values (lookup list) that the controller runs for a service stage like a task: {@link #list()} writes
 * the list into the context's answer.
 */
public abstract class LOVConfig {

    private TaskContext context;

    private ConfigOutput configOutput;

    public TaskContext getContext() {
        return context;
    }

    public void setContext(TaskContext context) {
        // The output is rebuilt on every setContext. getConfigOutput is null until a context is
        // set, and then writes into that context's document.
        this.context = context;
        this.configOutput = new ConfigOutput(context.getXMLDocument());
    }

    public ConfigOutput getConfigOutput() {
        return configOutput;
    }

    public abstract void list() throws ConfigWrapperException;
}
