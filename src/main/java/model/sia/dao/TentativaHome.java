/*
 * Declares the data access contract for attempt records, with column names and the data class for
 * subclasses. Callers can fetch one attempt by its number, year and enrolment, or count the
 * re-enrolment attempts of an enrolment in a year.
 */
package model.sia.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public abstract class TentativaHome extends DaoHome<TentativaData>{

    protected static String FIELD_ANO_LECTIVO = "AnoLectivo";
    protected static String FIELD_CD_MATRICULA = "CdMatricula";
    protected static String FIELD_DT_MATRICULA = "DtMatricula";
    protected static String FIELD_NR_TENTATIVA = "NrTentativa";
    protected static String FIELD_USER_NAME = "UserName";
    protected static String FIELD_PROGRAMA = "Programa";

    
    protected final Class<TentativaData> DATA_OBJECT_CLASS = TentativaData.class;


    public abstract TentativaData findTentativaById(Integer nrTentativa, String anoLectivo, Long cdMatricula) throws SQLException;
    
    public abstract Integer countNumeroTentativasReinscricao(String cdMatricula, String anoLectivo) throws SQLException;
}
