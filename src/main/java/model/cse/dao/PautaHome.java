/*
 * Declares the query contract for pauta rows on top of DaoHome. Concrete subclasses implement
 * findPautas, which returns a list of PautaData rows in the given order, and countPautas, which
 * returns a count for the same filters. The FIELD_ constants hold the capitalised attribute keys
 * of the PautaData columns, and DATA_OBJECT_CLASS names the row type.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class PautaHome extends DaoHome<PautaData> {

	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_ALUNO = "CdAluno";
	public static final String FIELD_CD_ALUNO_FORM = "CdAlunoForm";
	public static final String FIELD_NM_ALUNO_ABREV = "NmAlunoAbrev";
	public static final String FIELD_CD_NR_AVALIA = "CdNrAvalia";
	public static final String FIELD_CD_DT_AVALIA = "CdDtAvalia";
	public static final String FIELD_CD_STA_EPO_FORM = "CdStaEpoForm";
	public static final String FIELD_CD_STATUS_FORM = "CdStatusForm";
	public static final String FIELD_DS_AVALIA = "DsAvalia";
	public static final String FIELD_VALIDADA = "Validada";
	public static final String FIELD_CD_A_S_CUR =  "CdASCur";
	public static final String FIELD_CD_TIPO_INSCRICAO_FORM = "CdTipoInscricaoForm";
	public static final String FIELD_CD_TIPOS_DO_ALUNO_FORM = "CdTiposAlunoForm";

	protected static final Class<PautaData> DATA_OBJECT_CLASS = PautaData.class;

	/**
	 * Pautas
	 * @param cdCurso
	 * @param cdAluno
	 * @param cdDtAvalia
	 * @param cdNrAvalia
	 * @param cdASCur
	 * @param cdStaEpoForm
	 * @param cdStatusForm
	 * @param cdTipoInscricaoForm
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PautaData> findPautas(String cdCurso, String cdAluno, Integer cdDtAvalia, Integer cdNrAvalia, Long cdASCur, String cdStaEpoForm, String cdStatusForm, Integer cdTipoInscricaoForm, OrderByClause orderBy) throws SQLException;
	/**
	 * Takes the same eight filters as findPautas, in the same order and with the same types, but
	 * no OrderByClause, and returns a primitive long.
	 */
	public abstract long countPautas(String cdCurso, String cdAluno, Integer cdDtAvalia, Integer cdNrAvalia, Long cdASCur, String cdStaEpoForm, String cdStatusForm, Integer cdTipoInscricaoForm) throws SQLException; 

}
