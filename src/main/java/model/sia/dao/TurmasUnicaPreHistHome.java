/*
 * Declares the lookups of TurmaUnicaPreHistData rows by lectivo, course and student for a subclass
 * to implement. The FIELD constants name the column aliases such a query must use.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class TurmasUnicaPreHistHome extends DaoHome<TurmaUnicaPreHistData> {

	/*
	 * Fields
	 */
	public static final String FIELD_CD_ALUNO = "CdAluno";
	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_DURACAO = "CdDuracao";
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_TURMA_UNICA = "TurmaUnica";


	/*
	 * Model class
	 */
	protected final Class< TurmaUnicaPreHistData> DATA_OBJECT_CLASS = TurmaUnicaPreHistData.class;

	/**
	 * Matches all duracao values; the four-argument overload narrows the result to one duracao.
	 */
	public abstract List<TurmaUnicaPreHistData> findTurmaUnicaById(String lectivo, Integer curso, Long aluno) throws SQLException;

	public abstract List<TurmaUnicaPreHistData> findTurmaUnicaById(String lectivo, Integer curso, Long aluno, String duracao) throws SQLException;

}
