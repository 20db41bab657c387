/*
 * Carries one lesson summary between SumariosAulasOracleHome and its callers: its text, state and
 * times, a deadline set apart, and the fields that identify the lesson. Every field is a String,
 * filled from the query alias of the same name and passed back unchanged to the insert and update
 * statements.
 */
package model.csd.dao;

/**
 * A lesson summary (csd.t_sumarios_aulas), with the lesson it was written for; every field is text as the query returns it.
 */
public class SumariosAulasData {

    /**
     * Given by SumariosAulasOracleHome.insert; preparaSumario leaves it null so that the copy gets
     * a new code when inserted.
     */
    private String cdSumario;
    private String numeroAula;
    private String cdTipoAula;
    private String titulo;
    private String descricao;
    private String bibliografia;
    private String identificador;
    private String keyword;
    private String linkAula;
    /**
     * Written by both insert and update as given; nothing here checks that it holds a number.
     */
    private String numeroAlunos;
    /**
     * updateEstado changes only this column, taking the state as an Integer.
     */
    private String cdEstado;
    /**
     * Together with cdDocente and dtOcupacao, the start time is what preparaSumario matches to
     * find the summary of the same lesson.
     */
    private String horaInicial;
    private String horaFinal;
    /**
     * dtLimite, cdFuncionario and observacoes are written only by extenderDataLimiteSumario;
     * insert leaves them out and update does not touch them.
     */
    private String dtLimite;
    private String cdFuncionario;
    private String observacoes;
    /**
     * Year, period, institution, teacher, day, discipline and class are written by insert and
     * never by update, so they stay as first stored.
     */
    private String cdLectivo;
    private String cdDuracao;
    private String cdInstituic;
    private String cdDocente;
    private String dtOcupacao;
    /**
     * preparaSumario overwrites this and cdTurma with the requested discipline and class when it
     * copies another class's summary.
     */
    private String cdDiscip;
    private String cdTurma;

    public String getCdSumario() {
        return cdSumario;
    }

    public void setCdSumario(String cdSumario) {
        this.cdSumario = cdSumario;
    }

    public String getNumeroAula() {
        return numeroAula;
    }

    public void setNumeroAula(String numeroAula) {
        this.numeroAula = numeroAula;
    }

    public String getCdTipoAula() {
        return cdTipoAula;
    }

    public void setCdTipoAula(String cdTipoAula) {
        this.cdTipoAula = cdTipoAula;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getBibliografia() {
        return bibliografia;
    }

    public void setBibliografia(String bibliografia) {
        this.bibliografia = bibliografia;
    }

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLinkAula() {
        return linkAula;
    }

    public void setLinkAula(String linkAula) {
        this.linkAula = linkAula;
    }

    public String getNumeroAlunos() {
        return numeroAlunos;
    }

    public void setNumeroAlunos(String numeroAlunos) {
        this.numeroAlunos = numeroAlunos;
    }

    public String getCdEstado() {
        return cdEstado;
    }

    public void setCdEstado(String cdEstado) {
        this.cdEstado = cdEstado;
    }

    public String getHoraInicial() {
        return horaInicial;
    }

    public void setHoraInicial(String horaInicial) {
        this.horaInicial = horaInicial;
    }

    public String getHoraFinal() {
        return horaFinal;
    }

    public void setHoraFinal(String horaFinal) {
        this.horaFinal = horaFinal;
    }

    public String getDtLimite() {
        return dtLimite;
    }

    public void setDtLimite(String dtLimite) {
        this.dtLimite = dtLimite;
    }

    public String getCdFuncionario() {
        return cdFuncionario;
    }

    public void setCdFuncionario(String cdFuncionario) {
        this.cdFuncionario = cdFuncionario;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCdDuracao() {
        return cdDuracao;
    }

    public void setCdDuracao(String cdDuracao) {
        this.cdDuracao = cdDuracao;
    }

    public String getCdInstituic() {
        return cdInstituic;
    }

    public void setCdInstituic(String cdInstituic) {
        this.cdInstituic = cdInstituic;
    }

    public String getCdDocente() {
        return cdDocente;
    }

    public void setCdDocente(String cdDocente) {
        this.cdDocente = cdDocente;
    }

    public String getDtOcupacao() {
        return dtOcupacao;
    }

    public void setDtOcupacao(String dtOcupacao) {
        this.dtOcupacao = dtOcupacao;
    }

    public String getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public String getCdTurma() {
        return cdTurma;
    }

    public void setCdTurma(String cdTurma) {
        this.cdTurma = cdTurma;
    }
}
