package model.cxa;

/**
 * A document that can be requested (CXA.T_DOCUMENTOS_CXA).
 */
public class DocumentoData {

    /**
     * Text, while the factory's document ids are Integer; convert when passing between them.
     */
    private String codDocumento;

    public String getCodDocumento() {
        return codDocumento;
    }

    public void setCodDocumento(String codDocumento) {
        this.codDocumento = codDocumento;
    }
}
