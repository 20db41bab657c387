package model.msg.dao;

/**
 * The alerts raised from the course database.
 */
public interface SigesAlertFactory {
}
