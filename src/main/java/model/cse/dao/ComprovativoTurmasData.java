package model.cse.dao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import model.pdf.dao.PdfData;
import model.sia.dao.DisciplinaData;
import model.sia.dao.TipoAlunoData;

/**
 * PDF payload for the class-enrolment proof. The full constructor fills every field the form
 * stamps except descAnoLect, nmInstitui, disciplinas and apresentaEctsMaeModular, which must be
 * set separately.
 */
public class ComprovativoTurmasData extends PdfData {

	private String ano, cdAluno, cdCurso;

	private String descAnoLect, descCurso;

	private List<InscricaoData> discInscr;

	private HashMap<String, DisciplinaData> disciplinas;

	private String dsPlano, dsRamo;
	private String nmAluno;

	private String nmInstitui;

	private String nomeMae, nomePai;

	/**
	 * Picks the "(Original)" or "(Duplicado)" label stamped on the form; defaults to duplicate.
	 */
	private boolean original = false;

	private String plano, ramo;

	private String tipoAluno;

	private String titulo, titulo2;

	private String turmaAcesso;
	/**
	 * When true, modular disciplines show their parent discipline's ECTS once instead of their
	 * own.
	 */
	private boolean apresentaEctsMaeModular;

	public ComprovativoTurmasData() {
		super();
	}

	/**
	 * All four object arguments and listaTipoAluno are dereferenced, so none may be null; an empty
	 * listaTipoAluno gives an empty tipoAluno.
	 */
	public ComprovativoTurmasData(AlunoData dadosAluno, CursoData curso,
			HistAlunoData hist, List<InscricaoData> listaInscricoes,
			List<TipoAlunoData> listaTipoAluno, boolean original) {

		Iterator<TipoAlunoData> iteratorTipAlu = listaTipoAluno.iterator();
		String concTipAlu = "";

		// Every entry is prefixed with ", ", so two types "A" and "B" build ", A, B".
		while (iteratorTipAlu.hasNext()) {
			TipoAlunoData tipAlu = iteratorTipAlu.next();
			concTipAlu = concTipAlu + ", " + tipAlu.getDescTipoAluno();

		}
		// Drops the leading ", " so ", A, B" becomes "A, B"; skipped when the list was empty,
		// where substring(2) would throw.
		if (!"".equals(concTipAlu)) {
			concTipAlu = concTipAlu.substring(2, concTipAlu.length());
		}

		this.setTitulo(curso.getDsInstituic());
		// The ordinal sign follows the curricular year, e.g. "2" renders "(2º)".
		this.setTitulo2("Comprovativo de Inscrição a Turmas em "
				+ hist.getCdLectivoFmt() + " (" + hist.getCdASCur() + 'º' + ")");
		this.setCdCurso(curso.getCdCurso());
		this.setDescCurso(curso.getNmCurso());
		this.setCdAluno(dadosAluno.getCdAluno());
		this.setNmAluno(dadosAluno.getNmAlunoInt());
		this.setAno(hist.getCdASCur());

		this.setTurmaAcesso(hist.getCdAcesso());
		this.setNomePai(dadosAluno.getNmPai());
		this.setNomeMae(dadosAluno.getNmMae());
		this.setTipoAluno(concTipAlu);
		this.setRamo(hist.getCdRamo());
		this.setPlano(hist.getCdPlano());
		this.setDsRamo(hist.getDsRamo());
		this.setDsPlano(hist.getDsPlano());

		// Stores the caller's list reference as-is; the PDF writer iterates it later.
		this.setDiscInscr(listaInscricoes);

		this.setOriginal(original);
	}
	
	/**
	 * @return the ano
	 */
	public String getAno() {
		return ano;
	}

	/**
	 * @return the cdAluno
	 */
	public String getCdAluno() {
		return cdAluno;
	}

	

	/**
	 * @return the cdCurso
	 */
	public String getCdCurso() {
		return cdCurso;
	}

	public String getDescAnoLect() {
		return descAnoLect;
	}

	/**
	 * @return the descCurso
	 */
	public String getDescCurso() {
		return descCurso;
	}

	public List<InscricaoData> getDiscInscr() {
		return discInscr;
	}

	public HashMap<String, DisciplinaData> getDisciplinas() {
		return disciplinas;
	}

	public String getDsPlano() {
		return dsPlano;
	}

	public String getDsRamo() {
		return dsRamo;
	}

	/**
	 * @return the nmAluno
	 */
	public String getNmAluno() {
		return nmAluno;
	}

	public String getNmInstitui() {
		return nmInstitui;
	}

	/**
	 * @return the nomeMae
	 */
	public String getNomeMae() {
		return nomeMae;
	}

	/**
	 * @return the nomePai
	 */
	public String getNomePai() {
		return nomePai;
	}



	/**
	 * @return the plano
	 */
	public String getPlano() {
		return plano;
	}

	/**
	 * @return the ramo
	 */
	public String getRamo() {
		return ramo;
	}

	public String getTipoAluno() {
		return tipoAluno;
	}

	/**
	 * @return the titulo
	 */
	public String getTitulo() {
		return titulo;
	}

	/**
	 * @return the titulo2
	 */
	public String getTitulo2() {
		return titulo2;
	}

	/**
	 * @return the turmaAcesso
	 */
	public String getTurmaAcesso() {
		return turmaAcesso;
	}

	

	public boolean isApresentaEctsMaeModular() {
		return apresentaEctsMaeModular;
	}

	public boolean isOriginal() {
		return original;
	}

	/**
	 * @param ano
	 *            the ano to set
	 */
	public void setAno(String ano) {
		this.ano = ano;
	}

	public void setApresentaEctsMaeModular(boolean apresentaEctsMaeModular) {
		this.apresentaEctsMaeModular = apresentaEctsMaeModular;
	}

	/**
	 * @param cdAluno
	 *            the cdAluno to set
	 */
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	/**
	 * @param cdCurso
	 *            the cdCurso to set
	 */
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public void setDescAnoLect(String descAnoLect) {
		this.descAnoLect = descAnoLect;
	}

	/**
	 * @param descCurso
	 *            the descCurso to set
	 */
	public void setDescCurso(String descCurso) {
		this.descCurso = descCurso;
	}

	/**
	 * @param discInscr
	 *            the discInscr to set
	 */
	public void setDiscInscr(List<InscricaoData> discInscr) {
		this.discInscr = discInscr;
	}

	public void setDisciplinas(HashMap<String, DisciplinaData> disciplinas) {
		this.disciplinas = disciplinas;
	}

	public void setDsPlano(String dsPlano) {
		this.dsPlano = dsPlano;
	}

	public void setDsRamo(String dsRamo) {
		this.dsRamo = dsRamo;
	}

	/**
	 * @param nmAluno
	 *            the nmAluno to set
	 */
	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public void setNmInstitui(String nmInstitui) {
		this.nmInstitui = nmInstitui;
	}

	/**
	 * @param nomeMae
	 *            the nomeMae to set
	 */
	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	/**
	 * @param nomePai
	 *            the nomePai to set
	 */
	public void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}

	public void setOriginal(boolean original) {
		this.original = original;
	}

	/**
	 * @param plano
	 *            the plano to set
	 */
	public void setPlano(String plano) {
		this.plano = plano;
	}

	/**
	 * @param ramo
	 *            the ramo to set
	 */
	public void setRamo(String ramo) {
		this.ramo = ramo;
	}

	public void setTipoAluno(String tipoAluno) {
		this.tipoAluno = tipoAluno;
	}

	/**
	 * @param titulo
	 *            the titulo to set
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/**
	 * @param titulo2
	 *            the titulo2 to set
	 */
	public void setTitulo2(String titulo2) {
		this.titulo2 = titulo2;
	}

	/**
	 * @param turmaAcesso
	 *            the turmaAcesso to set
	 */
	public void setTurmaAcesso(String turmaAcesso) {
		this.turmaAcesso = turmaAcesso;
	}

}
