/*
 * Carries the place where a student sits exams in one year, keyed by year, course and student, as
 * plain String fields. AlunoCursoOracleHome returns it for CSEFactory.getLocalExameByAluno.
 */
package model.cse.dao;

/**
 * Where a student sits exams in a year (cse.t_local_exame).
 */
public class LocalExameData {

    /**
     * The three key fields are Strings even though the lookup takes course and student as Integer
     * and Long, so compare them as text.
     */
    private String cdLectivo;
    private String cdCurso;
    private String cdAluno;
    private String dsLocal;
    private String cdPais;

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdAluno() {
        return cdAluno;
    }

    public void setCdAluno(String cdAluno) {
        this.cdAluno = cdAluno;
    }

    public String getDsLocal() {
        return dsLocal;
    }

    public void setDsLocal(String dsLocal) {
        this.dsLocal = dsLocal;
    }

    public String getCdPais() {
        return cdPais;
    }

    public void setCdPais(String cdPais) {
        this.cdPais = cdPais;
    }
}
