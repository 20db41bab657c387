/*
 * Holds one row of per-student data as plain text: codes, descriptions, a date, a numeric value
 * and flags, all kept as String and null until set. Each field has a getter and a setter that
 * store and return the value unchanged, with no parsing, validation or defaulting. Format and
 * meaning are therefore decided entirely by the code that fills and reads the object.
 */
package model.lnd;

/**
 * Fields are mutable and the accessors are unsynchronized, so an instance filled on one thread and
 * read on another needs outside coordination.
 */
public class AlunoPautasData {
	/**
	 * Every field starts as null, so each getter returns null until its setter has been called.
	 */
	private String  codAluno = null;
	private String  codAvalia = null;
	private String  codCurso = null;
	private String  codDiscip = null;
	private String  codDuracao = null;
	private String  codGruAva = null;
	private String  codImportarAluno = null;
	private String  codLectivo = null;
	private String  codPauta = null;
	private String  codStaEpo = null;
	private String  codStatus = null;
	private String  descDiscip = null;
	private String  descGruAva = null;
	private String  descStaEpo = null;
	private String  descStatus = null;
	/**
	 * Kept as text, so any date pattern the caller uses passes through unchanged, and comparing
	 * two values as strings orders them correctly only if that pattern does.
	 */
	private String  dtNota = null;
	private String  nmAlunoInt = null;
	/**
	 * Stored as a string rather than a number, so a blank, null or formatted value is accepted
	 * here and must be parsed by whoever reads it.
	 */
	private String  numNota = null;
	private String  descTipoAlu = null;
	private String  nia = null;
	/**
	 * A free string with no fixed set of values enforced by this class.
	 */
	private String  melhoria = null;

	/**
	 * Although separated by a blank line, turma is handled like the other fields: a plain String
	 * with a getter and a setter.
	 */
	private String  turma = null;

	public String getCodAluno() {
		return codAluno;
	}

	public void setCodAluno(String codAluno) {
		this.codAluno = codAluno;
	}

	public String getCodAvalia() {
		return codAvalia;
	}

	public void setCodAvalia(String codAvalia) {
		this.codAvalia = codAvalia;
	}

	public String getCodCurso() {
		return codCurso;
	}

	public void setCodCurso(String codCurso) {
		this.codCurso = codCurso;
	}

	public String getCodDiscip() {
		return codDiscip;
	}

	public void setCodDiscip(String codDiscip) {
		this.codDiscip = codDiscip;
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

	public String getCodImportarAluno() {
		return codImportarAluno;
	}

	public void setCodImportarAluno(String codImportarAluno) {
		this.codImportarAluno = codImportarAluno;
	}

	public String getCodLectivo() {
		return codLectivo;
	}

	public void setCodLectivo(String codLectivo) {
		this.codLectivo = codLectivo;
	}

	public String getCodPauta() {
		return codPauta;
	}

	public void setCodPauta(String codPauta) {
		this.codPauta = codPauta;
	}

	public String getCodStaEpo() {
		return codStaEpo;
	}

	public void setCodStaEpo(String codStaEpo) {
		this.codStaEpo = codStaEpo;
	}

	public String getCodStatus() {
		return codStatus;
	}

	public void setCodStatus(String codStatus) {
		this.codStatus = codStatus;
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

	public String getDescStaEpo() {
		return descStaEpo;
	}

	public void setDescStaEpo(String descStaEpo) {
		this.descStaEpo = descStaEpo;
	}

	public String getDescStatus() {
		return descStatus;
	}

	public void setDescStatus(String descStatus) {
		this.descStatus = descStatus;
	}

	public String getDtNota() {
		return dtNota;
	}

	public void setDtNota(String dtNota) {
		this.dtNota = dtNota;
	}

	public String getNmAlunoInt() {
		return nmAlunoInt;
	}

	public void setNmAlunoInt(String nmAlunoInt) {
		this.nmAlunoInt = nmAlunoInt;
	}

	public String getNumNota() {
		return numNota;
	}

	public void setNumNota(String numNota) {
		this.numNota = numNota;
	}

	public String getDescTipoAlu() {
		return descTipoAlu;
	}

	public void setDescTipoAlu(String descTipoAlu) {
		this.descTipoAlu = descTipoAlu;
	}

	public String getNia() {
		return nia;
	}

	public void setNia(String nia) {
		this.nia = nia;
	}

	public String getMelhoria() {
		return melhoria;
	}

	public void setMelhoria(String melhoria) {
		this.melhoria = melhoria;
	}

	public String getTurma() {
		return turma;
	}

	public void setTurma(String turma) {
		this.turma = turma;
	}
}
