/*
 * Declares find, insert and update for student documents keyed by year, course, student and
 * document id. The FIELD_ constants are the column aliases that the Oracle subclass puts in its
 * select list and reads back by name.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.sia.dao.DocumentosImprimirData;

public abstract class DocumentosAlunoHome extends DaoHome<DocumentosImprimirData> {

	public static String FIELD_CD_LECTIVO = "CdLectivo";
	public static String FIELD_CD_CURSO = "CdCurso";
	public static String FIELD_CD_ALUNO = "CdAluno";
	public static String FIELD_ID_DOCUMENTO = "IdDocumento";
	public static String FIELD_DOCUMENTO = "Documento";

	protected final Class<DocumentosImprimirData> DATA_OBJECT_CLASS = DocumentosImprimirData.class;

	//methods
	public abstract DocumentosAlunoData findDocumentosAlunoById(String cdLectivo, Long cdAluno, Integer cdCurso, String idDocumento, boolean loadDocumento) throws SQLException;
	public abstract void insertDocumentosAluno(DocumentosAlunoData objeto) throws SQLException;
	public abstract void updateDocumentosAluno(DocumentosAlunoData objeto) throws SQLException;
}
