package model.cxa;

/**
 * The value of a fee (CXA.T_VALORES_EMOLUMENTOS).
 */
public class EmolumentoData {

    /**
     * The amount is text; parse it before any arithmetic or comparison.
     */
    private String valor;

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
