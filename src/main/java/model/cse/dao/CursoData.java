/*
 * Carries one course row as built by CursoOracleHome, each field set through the setter whose name
 * matches a column alias. All values are Strings, even those the lookups take as Integer, so
 * callers compare or parse them as text.
 */
package model.cse.dao;

/**
 * A course (cse.t_cursos) with its institution's name.
 */
public class CursoData {

    private String cdCurso;
    private String nmCurso;
    private String cdInstituic;
    /**
     * Null when the course's institution has no row in the left-joined institution table.
     */
    private String dsInstituic;
    private String cdDepart;
    /**
     * Always 'S' on courses from findCursosActivos, whose where clause requires it.
     */
    private String cdActivo;
    private String cdBolonha;

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getNmCurso() {
        return nmCurso;
    }

    public void setNmCurso(String nmCurso) {
        this.nmCurso = nmCurso;
    }

    public String getCdInstituic() {
        return cdInstituic;
    }

    public void setCdInstituic(String cdInstituic) {
        this.cdInstituic = cdInstituic;
    }

    public String getDsInstituic() {
        return dsInstituic;
    }

    public void setDsInstituic(String dsInstituic) {
        this.dsInstituic = dsInstituic;
    }

    public String getCdDepart() {
        return cdDepart;
    }

    public void setCdDepart(String cdDepart) {
        this.cdDepart = cdDepart;
    }

    public String getCdActivo() {
        return cdActivo;
    }

    public void setCdActivo(String cdActivo) {
        this.cdActivo = cdActivo;
    }

    public String getCdBolonha() {
        return cdBolonha;
    }

    public void setCdBolonha(String cdBolonha) {
        this.cdBolonha = cdBolonha;
    }
}
