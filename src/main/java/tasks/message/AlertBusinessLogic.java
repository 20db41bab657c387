package tasks.message;

/**
 * The event handler of an alert, named by the alert and created by its class name; it needs a public no-argument
 * constructor.
 */
public interface AlertBusinessLogic {

    /**
     * Called once every subscription of the alert on the channel has been removed.
     */
    void allSubscriptionsRemoved(String alertId, String channelId) throws Exception;
}
