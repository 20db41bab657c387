/*
 * Holds the attributes of one pauta as String fields that stay null until set: codes with their
 * matching descriptions, dates, codDocente with nmDocente, and two forms of a security code.
 * Getters and setters pass values in and out without conversion, so dates and codes keep whatever
 * text format the filling code used. Related pairs are stored separately and are not kept in step
 * by this class. Examples are a code and its description, or codigoSegPauta and codigoSegPautaFmt.
 */
package model.lnd;

public class PautaData {
	private String  codAvalia = null;
	/**
	 * codCursoPauta and codCursoTurma are two separate course codes, each with its own description
	 * field; setting one never changes the other.
	 */
	private String  codCursoPauta = null;
	private String  codCursoTurma = null;
	private String  codDiscip = null;
	private String  codDocente = null;
	private String  codDuracao = null;
	private String  codGruAva = null;
	/**
	 * cdMelhoria uses a shorter prefix than the other cod fields, and its accessors are
	 * getCdMelhoria and setCdMelhoria. It is unrelated in this class to codMostraMelhorias.
	 */
	private String  cdMelhoria = null;
	private String  codInsGruAva = null;
	private String  codLectivo = null;
	private String  codLocalExame = null;
	private String  codMostraMelhorias = null;
	/**
	 * codPauta and codPautaLancada are independent strings; setting one does not set or clear the
	 * other.
	 */
	private String  codPauta = null;
	private String  codPautaLancada = null;
	private String  codTurma = null;
	private String  descCursoPauta = null;
	private String  descCursoTurma = null;
	private String  descDiscip = null;
	private String  descGruAva = null;
	private String  descInsGruAva = null;
	private String  descLocalExame = null;
	/**
	 * dtAvalia, dtDisponivel, dtExpiracao and dtImportacao are plain strings, so no date parsing
	 * or range check happens here, and an empty string is stored as is.
	 */
	private String  dtAvalia = null;
	private String  dtDisponivel = null;
	private String  dtExpiracao = null;
	private String  dtImportacao = null;
	private String  nmDocente = null;
	/**
	 * codigoSegPauta and codigoSegPautaFmt are independent fields. The class does no formatting,
	 * so setting the raw value leaves the Fmt value unchanged until it is set too.
	 */
	private String  codigoSegPauta = null;
	private String  codigoSegPautaFmt = null;
	/**
	 * datLancNotas uses the dat prefix instead of dt but is stored the same way, as unparsed text.
	 */
	private String  datLancNotas = null;
	
	public String getCodAvalia() {
		return codAvalia;
	}
	public void setCodAvalia(String codAvalia) {
		this.codAvalia = codAvalia;
	}
	public String getCodCursoPauta() {
		return codCursoPauta;
	}
	public void setCodCursoPauta(String codCursoPauta) {
		this.codCursoPauta = codCursoPauta;
	}
	public String getCodCursoTurma() {
		return codCursoTurma;
	}
	public void setCodCursoTurma(String codCursoTurma) {
		this.codCursoTurma = codCursoTurma;
	}
	public String getCodDiscip() {
		return codDiscip;
	}
	public void setCodDiscip(String codDiscip) {
		this.codDiscip = codDiscip;
	}
	public String getCodDocente() {
		return codDocente;
	}
	public void setCodDocente(String codDocente) {
		this.codDocente = codDocente;
	}
	public String getCodDuracao() {
		return codDuracao;
	}
	public void setCodDuracao(String codDuracao) {
		this.codDuracao = codDuracao;
	}
	public String getCodGruAva() {
		return codGruAva;
	}
	public void setCodGruAva(String codGruAva) {
		this.codGruAva = codGruAva;
	}
	public String getCodInsGruAva() {
		return codInsGruAva;
	}
	public void setCodInsGruAva(String codInsGruAva) {
		this.codInsGruAva = codInsGruAva;
	}
	public String getCodLectivo() {
		return codLectivo;
	}
	public void setCodLectivo(String codLectivo) {
		this.codLectivo = codLectivo;
	}
	public String getCodLocalExame() {
		return codLocalExame;
	}
	public void setCodLocalExame(String codLocalExame) {
		this.codLocalExame = codLocalExame;
	}
	public String getCodMostraMelhorias() {
		return codMostraMelhorias;
	}
	public void setCodMostraMelhorias(String codMostraMelhorias) {
		this.codMostraMelhorias = codMostraMelhorias;
	}
	public String getCodPauta() {
		return codPauta;
	}
	public void setCodPauta(String codPauta) {
		this.codPauta = codPauta;
	}
	public String getCodPautaLancada() {
		return codPautaLancada;
	}
	public void setCodPautaLancada(String codPautaLancada) {
		this.codPautaLancada = codPautaLancada;
	}
	public String getCodTurma() {
		return codTurma;
	}
	public void setCodTurma(String codTurma) {
		this.codTurma = codTurma;
	}
	public String getDescCursoPauta() {
		return descCursoPauta;
	}
	public void setDescCursoPauta(String descCursoPauta) {
		this.descCursoPauta = descCursoPauta;
	}
	public String getDescCursoTurma() {
		return descCursoTurma;
	}
	public void setDescCursoTurma(String descCursoTurma) {
		this.descCursoTurma = descCursoTurma;
	}
	public String getDescDiscip() {
		return descDiscip;
	}
	public void setDescDiscip(String descDiscip) {
		this.descDiscip = descDiscip;
	}
	public String getDescGruAva() {
		return descGruAva;
	}
	public void setDescGruAva(String descGruAva) {
		this.descGruAva = descGruAva;
	}
	public String getDescInsGruAva() {
		return descInsGruAva;
	}
	public void setDescInsGruAva(String descInsGruAva) {
		this.descInsGruAva = descInsGruAva;
	}
	public String getDescLocalExame() {
		return descLocalExame;
	}
	public void setDescLocalExame(String descLocalExame) {
		this.descLocalExame = descLocalExame;
	}
	public String getDtAvalia() {
		return dtAvalia;
	}
	public void setDtAvalia(String dtAvalia) {
		this.dtAvalia = dtAvalia;
	}
	public String getDtDisponivel() {
		return dtDisponivel;
	}
	public void setDtDisponivel(String dtDisponivel) {
		this.dtDisponivel = dtDisponivel;
	}
	public String getDtExpiracao() {
		return dtExpiracao;
	}
	public void setDtExpiracao(String dtExpiracao) {
		this.dtExpiracao = dtExpiracao;
	}
	public String getDtImportacao() {
		return dtImportacao;
	}
	public void setDtImportacao(String dtImportacao) {
		this.dtImportacao = dtImportacao;
	}
	public String getNmDocente() {
		return nmDocente;
	}
	public void setNmDocente(String nmDocente) {
		this.nmDocente = nmDocente;
	}
	/**
	 * The cdMelhoria accessors come after nmDocente although the field is declared near codGruAva;
	 * this order has no effect on behaviour.
	 */
	public String getCdMelhoria() {
		return cdMelhoria;
	}
	public void setCdMelhoria(String cdMelhoria) {
		this.cdMelhoria = cdMelhoria;
	}
	public String getCodigoSegPauta() {
		return codigoSegPauta;
	}
	public void setCodigoSegPauta(String codigoSegPauta) {
		this.codigoSegPauta = codigoSegPauta;
	}
	/**
	 * Returns only what was last passed to setCodigoSegPautaFmt and is never derived from
	 * getCodigoSegPauta.
	 */
	public String getCodigoSegPautaFmt() {
		return codigoSegPautaFmt;
	}
	public void setCodigoSegPautaFmt(String codigoSegPautaFmt) {
		this.codigoSegPautaFmt = codigoSegPautaFmt;
	}
	public String getDatLancNotas() {
		return datLancNotas;
	}
	public void setDatLancNotas(String datLancNotas) {
		this.datLancNotas = datLancNotas;
	}
}
