package tasks.core;

/**
 * Base of the constant classes the program extends.
 */
public class GroupConstants {
}
