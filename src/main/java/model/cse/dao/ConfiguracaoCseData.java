/*
 * Holds the single value ConfiguracaoCseOracleHome reads, filled through the column alias
 * MostraNotaNaoValdList.
 */
package model.cse.dao;

/**
 * Course-database settings (cse.t_config_cse).
 */
public class ConfiguracaoCseData {

    private String mostraNotaNaoValdList;

    public String getMostraNotaNaoValdList() {
        return mostraNotaNaoValdList;
    }

    public void setMostraNotaNaoValdList(String mostraNotaNaoValdList) {
        this.mostraNotaNaoValdList = mostraNotaNaoValdList;
    }
}
