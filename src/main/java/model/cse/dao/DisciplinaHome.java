/*
 * Declares the read operations on DisciplinaData that a concrete subclass must supply. Count
 * methods return a long, while find methods return an ArrayList and mostly take an OrderByClause.
 * Several counts share their filter parameters with a find method of a matching name. Some methods
 * also declare ConfigurationException, so callers of those must handle it as well as SQLException.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

public abstract class DisciplinaHome extends DaoHome<DisciplinaData> {

	protected static final Class<DisciplinaData> DATA_OBJECT_CLASS 			= DisciplinaData.class;   

	/**
	 * Column alias names. Unlike those in DisciplinaEquivalenciasHome, these are static final
	 * literals, so they are compile-time constants and cannot be reassigned.
	 */
	public static final String FIELD_CD_ASCUR                    = "CdASCur";       
	public static final String FIELD_CD_DEPART                   = "CdDepart";        
	public static final String FIELD_CD_DEPART_FORM              = "CdDepartForm"; 
	public static final String FIELD_CD_DISCIP                   = "CdDiscip";        
	public static final String FIELD_CD_DISCIP_FORM              = "CdDiscipForm"; 
	public static final String FIELD_CD_INSTITUIC                = "CdInstituic";     
	public static final String FIELD_CD_STATUS_FORM              = "CdStatusForm"; 
	public static final String FIELD_DEP_HOMEPAGE                = "DepHomepage";
	public static final String FIELD_HAS_FUC    			     = "HasFuc";

	/**
	 * Takes the same six filters, in the same order, as the seven-argument findByCursoAndAluno,
	 * which adds only the OrderByClause.
	 */
	public abstract long countDisciplinas(Integer cdCurso, Long cdAluno, String anoLectivo, String cdTurno, Integer cdAnoLectivo, Integer cdFase) throws SQLException;

	public abstract long countDisciplinas(Integer curso, String plano, String ramo, Integer nivel, String curAno, Integer periodoLectivo, String cdModule) throws SQLException, ConfigurationException;
	
	/**
	 * Has the same parameters as countDisciplinasHorarioAluno, but with cdAluno and cdCurso in the
	 * opposite order, so the leading Long or Integer decides which one is called.
	 */
	public abstract long countDisciplinas(Long cdAluno, Integer cdCurso, String cdAnoLectivo, String cdPeriodo, Integer cdModule, Integer cdFase, String cdSubModule) throws SQLException;
	
	public abstract long countDisciplinasByDescricao(String descricao) throws SQLException, ConfigurationException;
	
	/**
	 * Takes the same DisciplinaDataFilter as findDisciplinasByFilter, which adds only the
	 * OrderByClause.
	 */
	public abstract long countDisciplinasByFilter(DisciplinaDataFilter filter) throws SQLException, ConfigurationException;

	public abstract long countDisciplinasHorarioAluno(Integer cdCurso, Long cdAluno, String cdAnoLectivo, String cdPeriodo, Integer cdModule, Integer cdFase, String cdSubModule) throws SQLException;

	/**
	 * Matches findDisciplinasHorarioDocente parameter for parameter, less the OrderByClause.
	 */
	public abstract long countDisciplinasHorarioDocente(Integer curso, String numdocente, String curAno, Integer periodoLectivo, String cdModule, Integer nivel, String cdPeriodo) throws SQLException;

	public abstract long countDisciplinasRamoDescricao(Integer curso, Integer plano, Integer ramo, String descricao) throws SQLException, ConfigurationException;

	/**
	 * findByCursoAndAluno has four overloads: two take the Integer course before the Long student,
	 * and two take them the other way round. The compile-time argument types and count therefore
	 * choose which overload runs.
	 */
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Integer cdCurso, Long cdAluno, OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Integer cdCurso, Long cdAluno, String anoLectivo, String cdTurno, Integer cdAnoLectivo, Integer cdFase, OrderByClause orderBy) throws SQLException;
	
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Long nrAluno, Integer cdCurso, String ano, String cdTurno, Integer cdAnoLectivo, Integer cdFase, String cdPeriodo, OrderByClause orderBy) throws SQLException;
	
	public abstract ArrayList<DisciplinaData> findByCursoAndAluno(Long cdAluno, Integer cdCurso, String ano, String cdTurno, Integer cdAnoLectivo, OrderByClause orderBy) throws SQLException;

	/**
	 * Has the same parameter list as findDisciplinasHorarioDocente, but a different name, and it
	 * may also throw ConfigurationException.
	 */
	public abstract ArrayList<DisciplinaData> findByDocente(Integer curso, String numdocente, String curAno, Integer periodoLectivo, String cdModule, Integer nivel, String cdPeriodo, OrderByClause orderBy) throws SQLException, ConfigurationException;

	public abstract ArrayList<DisciplinaData> findByDocente(Integer curso, String numdocente, String curAno, Integer periodoLectivo, String cdModule, OrderByClause orderBy) throws SQLException, ConfigurationException;

	/**
	 * This is the only findByDocente overload with no OrderByClause. It takes cdPeriodo but no
	 * periodoLectivo, cdModule or nivel.
	 */
	public abstract ArrayList<DisciplinaData> findByDocente(Integer curso, String numdocente, String curAno, String cdPeriodo) throws SQLException, ConfigurationException;

	public abstract String findDescricaoDisciplina(Integer cdDisciplina) throws SQLException;

	public abstract ArrayList<DisciplinaData> findDisciplinaByDescricao(String descricao, OrderByClause orderBy) throws SQLException, ConfigurationException;

	public abstract DisciplinaData findDisciplinaById(Long disciplina, String codAutoSequencia) throws SQLException;	

	public abstract DisciplinaData findDisciplinaRamo(Integer curso, Integer plano, Integer ramo, Long codDisciplina) throws SQLException, ConfigurationException;

	/**
	 * Still abstract despite the deprecation, so every concrete subclass must implement it.
	 */
	@Deprecated
	public abstract ArrayList<DisciplinaData> findDisciplinas(Long cdDiscip, Integer cdCurso, Integer cdPlano, String cdAutoSeq) throws SQLException;
	
	public abstract ArrayList<DisciplinaData> findDisciplinasByFilter(DisciplinaDataFilter filter, OrderByClause orderBy) throws SQLException, ConfigurationException;

	public abstract ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(Integer curso, Long nrAluno, String cdPeriodo, String[] turmasSelecionadas, OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<DisciplinaData> findDisciplinasHorarioAluno(Integer cdCurso, Long cdAluno, String cdAnoLectivo, String cdPeriodo, Integer cdModule, Integer cdFase, String cdSubModule, OrderByClause orderBy) throws SQLException;
	
	public abstract ArrayList<DisciplinaData> findDisciplinasHorarioDocente(Integer curso, String numdocente, String curAno, Integer periodoLectivo, String cdModule, Integer nivel, String cdPeriodo, OrderByClause orderBy) throws SQLException;

	/**
	 * Shares its filters with countDisciplinasRamoDescricao, with plano and ramo as Integers here,
	 * unlike the String plano and ramo in the seven-argument countDisciplinas.
	 */
	public abstract ArrayList<DisciplinaData> findDisciplinasRamoDescricao(Integer curso, Integer plano, Integer ramo, String descricao, OrderByClause orderBy) throws SQLException, ConfigurationException;

}
