/*
 * Declares the student-type lookups that a database-specific subclass such as TipoAlunoOracleHome
 * implements, on top of DaoHome typed to TipoAlunoData. The FIELD constants repeat the column
 * aliases those queries use.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class TipoAlunoHome extends DaoHome<TipoAlunoData> {

	/*
	 * Fields
	 */
	public static final String FIELD_CD_ALUNO = "CdAluno";
	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_DURACAO = "CdDuracao";
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_CD_TIPO_ALUNO = "CdTipoAluno";
	public static final String FIELD_DESC_TIPOALUNO = "DescTipoAluno";
	/*
	 * Model class
	 */
	protected final Class< TipoAlunoData> DATA_OBJECT_CLASS = TipoAlunoData.class;


	/**
	 * Each distinct type code with its description for one lectivo, course and student, ignoring
	 * duracao.
	 */
	public abstract List<TipoAlunoData> findDistinctTipoAlunoById(String lectivo, Integer curso, Long aluno) throws SQLException;


	/**
	 * Full rows for a lectivo, course and student, with the description in the given language; the
	 * five-argument overload also filters on duracao.
	 */
	public abstract List<TipoAlunoData> findTipoAlunoById(String lectivo, Integer curso, Long aluno, String language) throws SQLException;

	public abstract List<TipoAlunoData> findTipoAlunoById(String lectivo, Integer curso, Long aluno, String duracao, String language) throws SQLException;

}
