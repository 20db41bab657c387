/*
 * Holds one student document: the year, course and student codes and the document id, all as
 * strings, plus the content as an InputStream. The Oracle home reads the stream to its end on
 * insert and update, and sets it only when asked on find.
 */
package model.cse.dao;

import java.io.InputStream;

public class DocumentosAlunoData {
	private String cdLectivo;
	private String cdCurso;
	private String cdAluno;
	private String idDocumento;
	/**
	 * Null means there is no content: find leaves it null unless loadDocumento is set or when the
	 * BLOB is null, and insert and update skip the BLOB write when it is null.
	 */
	private InputStream documento;

	public String getCdAluno() {
		return cdAluno;
	}
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}
	public String getCdCurso() {
		return cdCurso;
	}
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}
	public String getCdLectivo() {
		return cdLectivo;
	}
	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}
	public InputStream getDocumento() {
		return documento;
	}
	public void setDocumento(InputStream documento) {
		this.documento = documento;
	}
	public String getIdDocumento() {
		return idDocumento;
	}
	public void setIdDocumento(String idDocumento) {
		this.idDocumento = idDocumento;
	}
}
