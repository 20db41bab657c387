/*
 * Plain bean for one currency row, whose four String properties are each set and read through a
 * public one-String setter and a getter, the shape DaoHome needs to fill it from column labels.
 */
package model.cxa;

/**
 * A currency: code, name, name of its hundredth part and symbol.
 */
public class MoedaData {

    /**
     * Kept as a String although CXAFactoryOracle.getMoeda takes the currency code as an Integer,
     * so callers comparing codes must convert one side.
     */
    private String cdMoeda;
    private String dsMoeda;
    private String dsCentesimas;
    private String dsSigla;

    public String getCdMoeda() {
        return cdMoeda;
    }

    public void setCdMoeda(String cdMoeda) {
        this.cdMoeda = cdMoeda;
    }

    public String getDsMoeda() {
        return dsMoeda;
    }

    public void setDsMoeda(String dsMoeda) {
        this.dsMoeda = dsMoeda;
    }

    public String getDsCentesimas() {
        return dsCentesimas;
    }

    public void setDsCentesimas(String dsCentesimas) {
        this.dsCentesimas = dsCentesimas;
    }

    public String getDsSigla() {
        return dsSigla;
    }

    public void setDsSigla(String dsSigla) {
        this.dsSigla = dsSigla;
    }
}
