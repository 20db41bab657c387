/*
 * Holds a payment mode as seven text properties with plain getters and setters, and applies no
 * checks or conversions.
 */
package model.cxa;

/**
 * A payment mode (CXA.T_TBMODO_PAGAMENTO); discount and surcharge are whole numbers kept as text.
 */
public class ModoPagamentoData {

    private String codModoPagamento;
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
     * Text like the other members; nothing here reads it as a boolean or a number.
     */
    private String prePagamento;

    public String getCodModoPagamento() {
        return codModoPagamento;
    }

    public void setCodModoPagamento(String codModoPagamento) {
        this.codModoPagamento = codModoPagamento;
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

    public String getPrePagamento() {
        return prePagamento;
    }

    public void setPrePagamento(String prePagamento) {
        this.prePagamento = prePagamento;
    }
}
