package tasks;

/**
 * Base of the constant classes the program extends.
 */
public class MessagingTaskConstants {
}
