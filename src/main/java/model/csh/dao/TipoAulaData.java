/*
 * Filled by TipoAulaHome.findTipoAula, whose query aliases CD_TIPO_AULA as CodTipoAula.
 */
package model.csh.dao;

/**
 * A class type (CSH.T_TBTIPO_AULA).
 */
public class TipoAulaData {

    private String codTipoAula;

    public String getCodTipoAula() {
        return codTipoAula;
    }

    public void setCodTipoAula(String codTipoAula) {
        this.codTipoAula = codTipoAula;
    }
}
