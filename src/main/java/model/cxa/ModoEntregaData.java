/*
 * Holds a delivery mode as seven text properties with plain getters and setters, and applies no
 * checks or conversions.
 */
package model.cxa;

/**
 * A delivery mode (CXA.T_TBMODO_ENTREGA); discount and surcharge are whole numbers kept as text.
 */
public class ModoEntregaData {

    private String codModoEntrega;
    private String descricao;
    private String resumo;
    private String sigla;
    /**
     * A whole number kept as text, like acrescimo; parse both before arithmetic, since adding the
     * strings concatenates them ("5" + "2" gives "52").
     */
    private String desconto;
    private String acrescimo;
    /**
     * Also text; this class fixes no unit for it and does not parse it.
     */
    private String tempoEntrega;

    public String getCodModoEntrega() {
        return codModoEntrega;
    }

    public void setCodModoEntrega(String codModoEntrega) {
        this.codModoEntrega = codModoEntrega;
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

    public String getDesconto() {
        return desconto;
    }

    public void setDesconto(String desconto) {
        this.desconto = desconto;
    }

    public String getAcrescimo() {
        return acrescimo;
    }

    public void setAcrescimo(String acrescimo) {
        this.acrescimo = acrescimo;
    }

    public String getTempoEntrega() {
        return tempoEntrega;
    }

    public void setTempoEntrega(String tempoEntrega) {
        this.tempoEntrega = tempoEntrega;
    }
}
