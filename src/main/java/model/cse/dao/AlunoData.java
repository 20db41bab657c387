package model.cse.dao;

/**
 * A student of a course; the situation code is what the validators read (CSEFactory.getSituacaoAluno).
 */
public class AlunoData {

    /**
     * Null when the student has no row in cse.t_alunos for the course, since the whole object is
     * then null.
     */
    private String cdSituacao;

    public String getCdSituacao() {
        return cdSituacao;
    }

    public void setCdSituacao(String cdSituacao) {
        this.cdSituacao = cdSituacao;
    }

    // Read by the proof PDFs (model.sia.dao.ComprovativoData, ComprovativoTurmasData).
    private String cdAluno;
    private String nmAlunoInt;
    private String nmMae;
    private String nmPai;

    /**
     * Held as text, while the lookups take the student number as a Long.
     */
    public String getCdAluno() {
        return cdAluno;
    }

    public void setCdAluno(String cdAluno) {
        this.cdAluno = cdAluno;
    }

    public String getNmAlunoInt() {
        return nmAlunoInt;
    }

    public void setNmAlunoInt(String nmAlunoInt) {
        this.nmAlunoInt = nmAlunoInt;
    }

    public String getNmMae() {
        return nmMae;
    }

    public void setNmMae(String nmMae) {
        this.nmMae = nmMae;
    }

    public String getNmPai() {
        return nmPai;
    }

    public void setNmPai(String nmPai) {
        this.nmPai = nmPai;
    }
}
