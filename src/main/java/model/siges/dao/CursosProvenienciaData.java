/*
 * Holds one course row: course code, official code, description and degree. These are public
 * fields that are also exposed through getters and setters, so both access styles reach the same
 * values.
 */
package model.siges.dao;

public class CursosProvenienciaData {

    public String cdCurso;

    public String cdOficial;

    public String dsCurso;

    public String dsGrau;

    public String getCdCurso() {
        return cdCurso;
    }

    public String getCdOficial() {
        return cdOficial;
    }

    public String getDsCurso() {
        return dsCurso;
    }

    public String getDsGrau() {
        return dsGrau;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public void setCdOficial(String cdOficial) {
        this.cdOficial = cdOficial;
    }

    public void setDsCurso(String dsCurso) {
        this.dsCurso = dsCurso;
    }

    public void setDsGrau(String dsGrau) {
        this.dsGrau = dsGrau;
    }

}
