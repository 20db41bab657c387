package model.cse.dao;

/**
 * The study plan a student follows in a course.
 */
public class PlanoData {

    /**
     * Both codes are kept as text; neither setter checks or converts its value.
     */
    private String cdCurso;
    private String cdPlano;

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(String cdPlano) {
        this.cdPlano = cdPlano;
    }
}
