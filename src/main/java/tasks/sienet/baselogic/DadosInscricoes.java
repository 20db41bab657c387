package tasks.sienet.baselogic;

/**
 * One exam enrolment to check against the enrolment rules: period, discipline, school year, class, configuration,
 * discipline information and discipline type.
 */
public class DadosInscricoes {

    /**
     * The first three fields are public and are read or written directly; the rest go through
     * accessors. All start null.
     */
    public String cdDuracao;

    public String cdDiscip;

    public String cdLectivo;

    private String cdTurma;

    private String configId;

    private String infoDiscip;

    private String tipoDisciplina;

    public String getCdTurma() {
        return cdTurma;
    }

    public void setCdTurma(String cdTurma) {
        this.cdTurma = cdTurma;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getInfoDiscip() {
        return infoDiscip;
    }

    public void setInfoDiscip(String infoDiscip) {
        this.infoDiscip = infoDiscip;
    }

    public String getTipoDisciplina() {
        return tipoDisciplina;
    }

    public void setTipoDisciplina(String tipoDisciplina) {
        this.tipoDisciplina = tipoDisciplina;
    }
}
