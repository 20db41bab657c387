package tasks;

/**
 * Subclasses the messaging task constants but declares no members of its own.
 */
public class SigesNetMessagingTaskConstants extends MessagingTaskConstants {
}
