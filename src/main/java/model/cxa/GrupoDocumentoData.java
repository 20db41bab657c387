/*
 * Holds a document group as nine text properties with no checks or conversions, so callers parse
 * the numeric ones themselves.
 */
package model.cxa;

/**
 * A document group (CXA.T_GRUPOS_DOCUMENTOS); the numeric values are kept as text, "" for none.
 */
public class GrupoDocumentoData {

    /**
     * This is text even though it is numeric, so compare codes with equals, not ==, and parse them
     * before arithmetic.
     */
    private String codGrupo;
    private String descricao;
    private String resumo;
    private String sigla;
    private String codGrupoPai;
    /**
     * Kept as text like the rest; nothing here turns it into a boolean.
     */
    private String publico;
    /**
     * An empty value means none. Integer.parseInt("") throws NumberFormatException, so test for ""
     * before parsing this, limiteDias or codFuncionarioNotificar.
     */
    private String tempoExecucao;
    private String codFuncionarioNotificar;
    private String limiteDias;

    public String getCodGrupo() {
        return codGrupo;
    }

    public void setCodGrupo(String codGrupo) {
        this.codGrupo = codGrupo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getResumo() {
        return resumo;
    }

    public void setResumo(String resumo) {
        this.resumo = resumo;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getCodGrupoPai() {
        return codGrupoPai;
    }

    public void setCodGrupoPai(String codGrupoPai) {
        this.codGrupoPai = codGrupoPai;
    }

    public String getPublico() {
        return publico;
    }

    public void setPublico(String publico) {
        this.publico = publico;
    }

    public String getTempoExecucao() {
        return tempoExecucao;
    }

    public void setTempoExecucao(String tempoExecucao) {
        this.tempoExecucao = tempoExecucao;
    }

    public String getCodFuncionarioNotificar() {
        return codFuncionarioNotificar;
    }

    public void setCodFuncionarioNotificar(String codFuncionarioNotificar) {
        this.codFuncionarioNotificar = codFuncionarioNotificar;
    }

    public String getLimiteDias() {
        return limiteDias;
    }

    public void setLimiteDias(String limiteDias) {
        this.limiteDias = limiteDias;
    }
}
