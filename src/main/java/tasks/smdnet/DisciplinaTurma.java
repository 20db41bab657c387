package tasks.smdnet;

/**
 * A discipline and class chosen for one lesson summary, with the lesson detail and occupation they come from.
 */
public class DisciplinaTurma {

    /**
     * All four fields are boxed, so each getter may return null.
     */
    private Long discCod;

    private String turCod;

    private Integer nrDetalhe;

    private Integer nrOcupacao;

    public Long getDiscCod() {
        return discCod;
    }

    public String getTurCod() {
        return turCod;
    }

    public Integer getNrDetalhe() {
        return nrDetalhe;
    }

    public Integer getNrOcupacao() {
        return nrOcupacao;
    }
}
