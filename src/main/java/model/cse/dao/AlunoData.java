package model.cse.dao;

/**
 * A student of a course; the situation code is what the validators read (CSEFactory.getSituacaoAluno).
 */
public class AlunoData {

    private String cdSituacao;

    public String getCdSituacao() {
        return cdSituacao;
    }

    public void setCdSituacao(String cdSituacao) {
        this.cdSituacao = cdSituacao;
    }
}
