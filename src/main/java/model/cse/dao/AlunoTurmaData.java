/*
 * Holds one student-to-class record as four mutable String fields with plain getters and setters;
 * each field starts null and stays null until its setter is called.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AlunoTurmaData extends ObjectData {

    /**
     * All codes are kept as Strings, so nothing here parses, range-checks or rejects null values.
     */
    private String cdAluno = null;
    private String cdAnoLectivo = null;
    private String cdTurma = null;
    private String cdTurmaUnica = null;

    public String getCdAluno() {
        return cdAluno;
    }

    public void setCdAluno(String cdAluno) {
        this.cdAluno = cdAluno;
    }

    public String getCdTurma() {
        return cdTurma;
    }

    public void setCdTurma(String cdTurma) {
        this.cdTurma = cdTurma;
    }

    public String getCdTurmaUnica() {
        return cdTurmaUnica;
    }

    public void setCdTurmaUnica(String cdTurmaUnica) {
        this.cdTurmaUnica = cdTurmaUnica;
    }

    public String getCdAnoLectivo() {
        return cdAnoLectivo;
    }

    public void setCdAnoLectivo(String cdAnoLectivo) {
        this.cdAnoLectivo = cdAnoLectivo;
    }
}
