/*
 * Holds three text values with plain getters and setters; nothing here converts or checks them.
 */
package model.cxa;

/**
 * A current account (CXA.T_CONTAS_CORRENTES): course, student and state ("A": active).
 */
public class ContaCorrenteData {

    private String codCurso;
    private String codAluno;
    /**
     * Kept as given: nothing here limits it to "A" or to any other state code.
     */
    private String estado;

    public String getCodCurso() {
        return codCurso;
    }

    public void setCodCurso(String codCurso) {
        this.codCurso = codCurso;
    }

    public String getCodAluno() {
        return codAluno;
    }

    public void setCodAluno(String codAluno) {
        this.codAluno = codAluno;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
