package tasks.validator;

/**
 * The processing state of a service, handed to its stage validators.
 */
public class StageContext {
}
