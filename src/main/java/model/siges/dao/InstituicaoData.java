/*
 * Bean with one String property, cdInstituic, null until set and stored unchanged.
 */
package model.siges.dao;

/**
 * An institution (SIGES.T_TBINSTITUIC).
 */
public class InstituicaoData {

    private String cdInstituic;

    public String getCdInstituic() {
        return cdInstituic;
    }

    public void setCdInstituic(String cdInstituic) {
        this.cdInstituic = cdInstituic;
    }
}
