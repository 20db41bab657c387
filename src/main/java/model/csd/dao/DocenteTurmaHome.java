package model.csd.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.cse.dao.PeriodoData;
import model.dao.DaoHome;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OrderByClause;

/**
 * Abstract data access contract for teacher-to-class associations. Each method declares
 * SQLException, so callers must handle database failures.
 */
public abstract class DocenteTurmaHome extends DaoHome<DocenteTurmaData> {

    /**
     * This is an instance field, not static, so every home instance and subclass reads its own
     * copy of the data class reference.
     */
    protected final Class<DocenteTurmaData> DATA_OBJECT_CLASS = DocenteTurmaData.class;
    
    /**
     * Field-name keys for DocenteTurmaData. Code that reads or writes fields goes by the string
     * value, not the constant name, so changing a value changes which field is addressed.
     */
    public static final String FIELD_CD_DISCIP = "CdDiscip";
    public static final String FIELD_CD_DOCENTE = "CdDocente";
    public static final String FIELD_CD_DURACAO = "CdDuracao";
    public static final String FIELD_CD_FUNCAO_DOC = "CdFuncaoDoc";
    public static final String FIELD_CD_LECTIVO = "CdLectivo";
    public static final String FIELD_CD_TIPO_OCUPACAO = "CdTipoOcupacao";
    public static final String FIELD_CD_TURMA = "CdTurma";
    public static final String FIELD_DATA_FINAL_ASSOCIACAO = "DataFinalAssociacao";
    public static final String FIELD_DATA_INICIAL_ASSOCIACAO = "DataInicialAssociacao";
    public static final String FIELD_DS_DISCIP = "DsDiscip";
    public static final String FIELD_DS_DURACAO = "DsDuracao";
    public static final String FIELD_NOME = "Nome";
    public static final String FIELD_NOMEABR = "NomeAbr";
    public static final String FIELD_NR_HORA_ANUAL = "NrHoraAnual";
    public static final String FIELD_NR_HORA_SEMNL = "NrHoraSemnl";
    
    /**
     * This key sits apart from the other field names and is kept separate from the alphabetic list
     * above.
     */
    public static final String FIELD_REGISTER_ID = "RegisterId";

    /**
     * Retrieves the number of docentes matching the filter
     *
     * @param cdLectivo
     * @param cdDuracao
     * @param cdDepart
     * @param cdDocente
     * @param nome
     * @return Number of docentes matching the filter
     * @throws SQLException
     */
    public abstract long countAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome) throws SQLException;

    /**
     * This method counts the DocenteTurma records matching the parameters passed to it.
     * @param cdDocente
     * @param cdLectivo
     * @param cdDuracao
     * @param cdGruAva
     * @param cdAvalia
     * @param cdDepart
     * @param cdTurma
     * @param cdCurso
     * @return
     * @throws SQLException
     */
    public abstract long countDisciplinas(Integer cdDocente, String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdDepart, String cdTurma, Integer cdCurso) throws SQLException;

    /**
     * This method return a docente discip list.
     * 
     * @param cdLectivo
     * @param cdDuracao
     * @param cdDiscip Attention this param is a Long not a Integer.
     * @param cdTurma
     * @return
     */
    public abstract ArrayList<DocenteTurmaData> findByDiscipTurma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma) throws SQLException;

    /**
     * This method returns a Docente list based in the parameters presented.
     * @param cdDocente
     * @param cdLectivo
     * @param cdDuracao
     * @param cdGruAva
     * @param cdAvalia
     * @param cdDepart
     * @param cdTurma
     * @param cdCurso
     * @param orderByClause
     * @return Docente list based in the search filter.
     * @throws SQLException
     */
    public abstract ArrayList<DocenteTurmaData> findByDocente(Integer cdDocente, String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdDepart, String cdTurma, Integer cdCurso, OrderByClause orderByClause) throws SQLException;

    /**
     * This method return a docente discip list.
     *
     * @param cdLectivo
     * @param cdDuracao
     * @param tipoTurma
     * @param turmaUnica
     * @param cdRegime
     * @return
     */
    public abstract ArrayList<DocenteTurmaData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException;

    /**
     * This method return a docente list that has associations in the given periods.
     * @param periodos
     * @param cdDocente
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<DocenteTurmaData> findDocentesPeriodosLectivos(ArrayList<PeriodoData> periodos, Integer cdDocente) throws SQLException;

    /**
     * Retrieves all docentes list
     *
     * @param cdLectivo
     * @param cdDuracao
     * @param cdDepart
     * @param cdDocente
     * @param nome
     * @param orderByClause
     * @return list of docentes matching the filter
     * @throws SQLException
     */
    public abstract ArrayList<DocenteTurmaData> getAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome, OrderByClause orderByClause) throws SQLException;

    /**
     * Retrieves all docentes list
     *
     * @param cdLectivo
     * @param cdDuracao
     * @param cdDepart
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<DocenteTurmaData> getAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, OrderByClause orderByClause) throws SQLException;

    /**
     * This method return a Docente Discip
     * @param cdDocente
     * @param cdDiscip
     * @param cdTurma
     * @return
     */
    public abstract ArrayList<DocenteTurmaData> getDocenteDiscip(String cdDocente, String cdDiscip, Long cdTurma) throws SQLException;

    /**
     * This method returns a Docente list based in the parameters presented.
     * @param cdDocente
     * @param cdLectivo
     * @param cdDuracao
     * @param cdDiscip
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<DocenteTurmaData> getTurmas(Integer cdDocente, String cdLectivo, String cdDuracao, Long cdDiscip) throws SQLException;

    /**
     * Returns a list of strings rather than DocenteTurmaData, unlike the other finders. The map
     * groups DynamicItemInfo sets under string keys; a HashSet holds each item only once per key.
     */
    public abstract ArrayList<String> processDocentes(String cdLectivo, String cdDuracao, Integer cdDocente, HashMap<String, HashSet<DynamicItemInfo>> dynamicItems) throws SQLException;
}
