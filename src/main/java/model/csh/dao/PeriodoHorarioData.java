package model.csh.dao;

/**
 * Data of the facade and Home signatures that name this type; no member of it is called.
 */
public class PeriodoHorarioData {
}
