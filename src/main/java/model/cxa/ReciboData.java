package model.cxa;

/**
 * Data of the facade and Home signatures that name this type; no member of it is called yet.
 */
public class ReciboData {
}
