/*
 * Holds one exam-enrolment row for a discipline as plain String properties, each with a getter and
 * a setter, filled and read through the InscricaoExamesDiscipHome operations. Each property name,
 * capitalised, equals the value of one FIELD_ constant in that home, such as cdAluno and
 * "CdAluno". No setter checks or converts its value, and every getter returns null until its
 * setter runs.
 */
package model.sie.dao;

import model.dao.ObjectData;

/**
 * Everything beyond these properties comes from ObjectData. This class adds no constructor, so the
 * default one leaves all fields null.
 */
public class InscricaoExamesDiscipData extends ObjectData {

    private String cdAluno = null;
    private String cdAvalia = null;
    /**
     * Student, course, discipline, evaluation group and evaluation codes are Strings here but Long
     * or Integer parameters in the home's methods. A value read from this object must be parsed
     * before it is passed back, for example "12" to 12.
     */
    private String cdCurso = null;
    private String cdDiscip = null;
    /**
     * Kept apart from cdDiscip: setting one never updates the other. The same holds for each other
     * Fmt field and its plain counterpart.
     */
    private String cdDiscipFmt = null;
    private String cdDuracao = null;
    private String cdDuracaoFmt = null;
    /**
     * cdDurInsc and cdLectInsc are separate properties from cdDuracao and cdLectivo, each with its
     * own FIELD_ constant, so filling one pair leaves the other null.
     */
    private String cdDurInsc = null;
    private String cdEmolEstr = null;
    private String cdEmolumento = null;
    private String cdGruAva = null;
    private String cdGruAvaFmt = null;
    private String cdLectInsc = null;
    private String cdLectInscFmt = null;
    private String cdLectivo = null;
    private String cdLectivoFmt = null;
    private String cdStaEpoFmt = null;
    /**
     * The status code is text here, while updateInscricaoExamesStatus and insertInscricaoExames
     * take statuses as Integer values. A stored code such as "3" must be parsed to 3 before it is
     * passed as oldCdStatus.
     */
    private String cdStaInscExame = null;
    private String cdTipoStatus = null;
    private String configId = null;
    private String dsStaInscExame = null;
    /**
     * Held as text, whereas deleteInscricaoExames takes the enrolment date as a java.util.Date, so
     * a caller must parse this value first.
     */
    private String dtInscricao = null;
    private String funcRecusou = null;
    private String justificacao = null;
    private String nmAluno = null;
    /**
     * A String rather than a boolean, so any text or null can be stored here and readers must
     * compare it themselves.
     */
    private String podeAnularEpoca = null;
    private String sqAvalia = null;
    private String turmaInscricaoExame = null;

    public String getCdAluno() {
        return cdAluno;
    }

    public String getCdAvalia() {
        return cdAvalia;
    }

    public String getCdCurso() {
        return cdCurso;
    }

    public String getCdDiscip() {
        return cdDiscip;
    }

    public String getCdDiscipFmt() {
        return cdDiscipFmt;
    }

    public String getCdDuracao() {
        return cdDuracao;
    }

    public String getCdDuracaoFmt() {
        return cdDuracaoFmt;
    }

    public String getCdDurInsc() {
        return cdDurInsc;
    }

    public String getCdEmolEstr() {
        return cdEmolEstr;
    }

    public String getCdEmolumento() {
        return cdEmolumento;
    }

    public String getCdGruAva() {
        return cdGruAva;
    }

    public String getCdGruAvaFmt() {
        return cdGruAvaFmt;
    }

    public String getCdLectInsc() {
        return cdLectInsc;
    }

    public String getCdLectInscFmt() {
        return cdLectInscFmt;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public String getCdLectivoFmt() {
        return cdLectivoFmt;
    }

    public String getCdStaEpoFmt() {
        return cdStaEpoFmt;
    }

    public String getCdStaInscExame() {
        return cdStaInscExame;
    }

    public String getCdTipoStatus() {
        return cdTipoStatus;
    }

    public String getConfigId() {
        return configId;
    }

    public String getDsStaInscExame() {
        return dsStaInscExame;
    }

    public String getDtInscricao() {
        return dtInscricao;
    }

    public String getFuncRecusou() {
        return funcRecusou;
    }

    public String getJustificacao() {
        return justificacao;
    }

    public String getNmAluno() {
        return nmAluno;
    }

    public String getPodeAnularEpoca() {
        return podeAnularEpoca;
    }

    public String getSqAvalia() {
        return sqAvalia;
    }

    public String getTurmaInscricaoExame() {
        return turmaInscricaoExame;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and return nothing,
     * so they cannot be chained.
     */
    public void setCdAluno(String cdAluno) {
        this.cdAluno = cdAluno;
    }

    public void setCdAvalia(String cdAvalia) {
        this.cdAvalia = cdAvalia;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public void setCdDiscipFmt(String cdDiscipFmt) {
        this.cdDiscipFmt = cdDiscipFmt;
    }

    public void setCdDuracao(String cdDuracao) {
        this.cdDuracao = cdDuracao;
    }

    public void setCdDuracaoFmt(String cdDuracaoFmt) {
        this.cdDuracaoFmt = cdDuracaoFmt;
    }

    public void setCdDurInsc(String cdDurInsc) {
        this.cdDurInsc = cdDurInsc;
    }

    public void setCdEmolEstr(String cdEmolEstr) {
        this.cdEmolEstr = cdEmolEstr;
    }

    public void setCdEmolumento(String cdEmolumento) {
        this.cdEmolumento = cdEmolumento;
    }

    public void setCdGruAva(String cdGruAva) {
        this.cdGruAva = cdGruAva;
    }

    public void setCdGruAvaFmt(String cdGruAvaFmt) {
        this.cdGruAvaFmt = cdGruAvaFmt;
    }

    public void setCdLectInsc(String cdLectInsc) {
        this.cdLectInsc = cdLectInsc;
    }

    public void setCdLectInscFmt(String cdLectInscFmt) {
        this.cdLectInscFmt = cdLectInscFmt;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public void setCdLectivoFmt(String cdLectivoFmt) {
        this.cdLectivoFmt = cdLectivoFmt;
    }

    public void setCdStaEpoFmt(String cdStaEpoFmt) {
        this.cdStaEpoFmt = cdStaEpoFmt;
    }

    public void setCdStaInscExame(String cdStaInscExame) {
        this.cdStaInscExame = cdStaInscExame;
    }

    public void setCdTipoStatus(String cdTipoStatus) {
        this.cdTipoStatus = cdTipoStatus;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setDsStaInscExame(String dsStaInscExame) {
        this.dsStaInscExame = dsStaInscExame;
    }

    public void setDtInscricao(String dtInscricao) {
        this.dtInscricao = dtInscricao;
    }

    public void setFuncRecusou(String funcRecusou) {
        this.funcRecusou = funcRecusou;
    }

    public void setJustificacao(String justificacao) {
        this.justificacao = justificacao;
    }

    public void setNmAluno(String nmAluno) {
        this.nmAluno = nmAluno;
    }

    public void setPodeAnularEpoca(String podeAnularEpoca) {
        this.podeAnularEpoca = podeAnularEpoca;
    }

    public void setSqAvalia(String sqAvalia) {
        this.sqAvalia = sqAvalia;
    }

    public void setTurmaInscricaoExame(String turmaInscricaoExame) {
        this.turmaInscricaoExame = turmaInscricaoExame;
    }

}
