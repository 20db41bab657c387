/*
 * Declares the data-access contract for AnoLectivoData records. Concrete DaoHome subclasses supply
 * each lookup, by date, id, institution, course, student, teacher, class or subject, and every
 * lookup may throw SQLException.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class AnoLectivoHome extends DaoHome<AnoLectivoData> {

	/**
	 * Not static, so each home instance carries its own class token for AnoLectivoData.
	 */
	protected final Class<AnoLectivoData> DATA_OBJECT_CLASS = AnoLectivoData.class;

	/**
	 * String keys for the CdLectivo and CdLectivoForm properties, so callers can use them instead
	 * of repeating the literals.
	 */
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_CD_LECTIVO_FORM = "CdLectivoForm";

	/**
	 * The single-result lookups return one AnoLectivoData, while the list variants return an
	 * ArrayList that may hold several.
	 */
	public abstract AnoLectivoData findByDate(Integer cdInstituicao,
			Timestamp data) throws SQLException;

	public abstract AnoLectivoData findById(String cdLectivo)
			throws SQLException;

	public abstract AnoLectivoData findLastAnoLectivoWithPropinas(Long cdAluno)
			throws SQLException;

	public abstract ArrayList<AnoLectivoData> findAll() throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicao(
			Integer cdInstituicao) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoDocente(
			Integer cdInstituicao, Integer cdCurso, String cdDocente)
			throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByDocenteOfPauta(
			String cdDocente) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoTurmaUnica(
			Integer cdInstituicao, Integer cdCurso, String cdTurma,
			String cdLectivo) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByHistDocente(String cdDocente)
			throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoDisciplina(
			Integer cdInstituicao, Long cdDisciplina, String cdLectivo)
			throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicaoWithHorario(
			Integer cdInstituicao, String cdLectivo) throws SQLException;

	/**
	 * Unlike the other lookups, findLastLectivo and checkASCurricular return a plain String rather
	 * than a data object.
	 */
	public abstract String findLastLectivo(Integer cdCurso, Long cdAluno)
			throws SQLException;
	
	public abstract ArrayList<AnoLectivoData> findByCursoAndAluno(Integer cdCurso, Long cdAluno)
			throws SQLException;
	
	public abstract String checkASCurricular(String cdLectivo, Integer cdCurso,
			Long cdAluno, Integer curricular, Integer ano, Integer cdInstituicao, Integer cdConfigDbTemp)
					throws SQLException;

}
