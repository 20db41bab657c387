/*
 * Holds one institution of origin: its code, country code and description, each null until set.
 */
package model.siges.dao;

public class InstProvenienciaData {

    /**
     * Type codes 0, 1 and 2; they are public static but not final, so any code can reassign them.
     */
    public static Integer OUTRO = 0;

    public static Integer ENSINO_SECUNDARIO = 1;

    public static Integer ENSINO_SUPERIOR = 2;

    private String cdInstProveniencia = null;

    private String cdPais = null;

    private String dsInstProveniencia = null;

    public String getCdInstProveniencia() {
        return cdInstProveniencia;
    }

    public void setCdInstProveniencia(String cdInstProveniencia) {
        this.cdInstProveniencia = cdInstProveniencia;
    }

    public String getCdPais() {
        return cdPais;
    }

    public void setCdPais(String cdPais) {
        this.cdPais = cdPais;
    }

    public String getDsInstProveniencia() {
        return dsInstProveniencia;
    }

    public void setDsInstProveniencia(String dsInstProveniencia) {
        this.dsInstProveniencia = dsInstProveniencia;
    }

}
