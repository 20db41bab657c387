/*
 * Bean of three String properties whose names match the column aliases CdLectivo, NrMatricula and
 * IdPreRequisito in the find query of PreRequisitosMatriculaOracleHome.
 */
package model.sia.dao;

/**
 * A requirement already met by an enrolment (sia_optico.t_pre_req_matricula).
 */
public class PreRequisitosMatriculaData {

    private String cdLectivo;
    /**
     * Held as text, although findByMatricula and insert take the matching value as a Long.
     */
    private String nrMatricula;
    private String idPreRequisito;

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getNrMatricula() {
        return nrMatricula;
    }

    public void setNrMatricula(String nrMatricula) {
        this.nrMatricula = nrMatricula;
    }

    public String getIdPreRequisito() {
        return idPreRequisito;
    }

    public void setIdPreRequisito(String idPreRequisito) {
        this.idPreRequisito = idPreRequisito;
    }
}
