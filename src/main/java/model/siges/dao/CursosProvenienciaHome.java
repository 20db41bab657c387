/*
 * Declares the course queries an implementation must supply for an institution: full and
 * partial-description searches with matching counts, plus single lookups by id or by institution,
 * course and degree code. The FIELD constants repeat CursosProvenienciaData's property names with
 * a capital first letter.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class CursosProvenienciaHome extends DaoHome<CursosProvenienciaData> {

    public static final String FIELD_CD_CURSO = "CdCurso";

    public static final String FIELD_CD_OFICIAL = "CdOficial";

    public static final String FIELD_DS_CURSO = "DsCurso";

    public static final String FIELD_DS_GRAU = "DsGrau";

    /**
     * The class given to the row-mapping calls, as the Oracle homes do with curListRowsData.
     */
    protected final Class<CursosProvenienciaData> DATA_OBJECT_CLASS = CursosProvenienciaData.class;

    public abstract ArrayList<CursosProvenienciaData> findAllByInstituicao(String CdInstituic, String CdCurso,
                                OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<CursosProvenienciaData> findAllByPartialCursoAndInstituicao(String CdInstituic, String DsCurso,
                                String CodGrauCurso, OrderByClause orderBy) throws SQLException;

    public abstract long countAllByInstituicao(String CdInstituic, String CdCurso) throws SQLException;

    public abstract long countAllByPartialCursoAndInstituicao(String CdInstituic, String DsCurso,
                                String CodGrauCurso) throws SQLException;

    public abstract CursosProvenienciaData findCursoById(Integer id) throws SQLException;

    public abstract CursosProvenienciaData findCursoByInstCurHab(String CdInstituic, String CdCurso, String CdGrauCurso) throws SQLException;

}
