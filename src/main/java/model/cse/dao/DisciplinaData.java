package model.cse.dao;

/**
 * Data named in the facade and Home signatures; it carries no fields.
 */
public class DisciplinaData {
}
