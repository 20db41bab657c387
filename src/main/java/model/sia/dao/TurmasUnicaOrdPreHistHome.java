/*
 * Declares the lookups of TurmasUnicaOrdPreHistData rows that TurmasUnicaOrdPreHistOracleHome
 * implements. The FIELD constants mirror the column aliases in its query.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class TurmasUnicaOrdPreHistHome extends DaoHome<TurmasUnicaOrdPreHistData> {

	/*
	 * Fields
	 */
	public static final String FIELD_CD_ALUNO = "CdAluno";
	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_DURACAO = "CdDuracao";
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_PRIORIDADE = "Prioridade";
	public static final String FIELD_TURMA_UNICA = "TurmaUnica";


	/*
	 * Model class
	 */
	protected final Class< TurmasUnicaOrdPreHistData> DATA_OBJECT_CLASS = TurmasUnicaOrdPreHistData.class;
	/**
	 * The three-argument form matches every duracao for the student, and the four-argument form
	 * returns only rows for the given duracao.
	 */
	public abstract List<TurmasUnicaOrdPreHistData> findTurmaUnicaOrdById(String lectivo, Integer curso, Long aluno) throws SQLException;
	public abstract List<TurmasUnicaOrdPreHistData> findTurmaUnicaOrdById(String lectivo, Integer curso, Long aluno, String duracao) throws SQLException;

}
