package tasks.smdnet.baselogic;

import controller.exceptions.TaskException;
import model.siges.dao.InstituicaoData;
import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetSessionKeys;

/**
 * Base of the summaries tasks of one institution: the institution comes from the request's cdInstituic; the school
 * year (cdLectivo) and period (cdDuracao) a request chooses are kept in the session for the next requests. The period
 * starts unset (all periods).
 */
public abstract class BaseBusinessLogicInstituicaoSumarios extends DIFBusinessLogic {

    private InstituicaoData instituicao;

    private String duracao;

    public boolean init() {
        DIFRequest request = getContext().getDIFRequest();
        DIFSession session = getContext().getDIFSession();
        String cdInstituic = request.getStringAttribute("cdInstituic");
        // A blank or whitespace-only code leaves the institution null, which baseValidator
        // refuses. Otherwise the code is kept trimmed.
        if (cdInstituic != null && !cdInstituic.trim().isEmpty()) {
            instituicao = new InstituicaoData();
            instituicao.setCdInstituic(cdInstituic.trim());
        }
        // Only a value present in the request replaces the session's. An absent one keeps the
        // choice of an earlier request.
        if (request.getStringAttribute("cdLectivo") != null)
            session.putValue(SigesNetSessionKeys.CD_LECTIVO, request.getStringAttribute("cdLectivo"));
        // The period is stored under SMD_CD_PERIODO. The duracao field is not set from it.
        if (request.getStringAttribute("cdDuracao") != null)
            session.putValue(SigesNetSessionKeys.SMD_CD_PERIODO, request.getStringAttribute("cdDuracao"));
        return true;
    }

    public boolean run() {
        // Does nothing and reports success.
        return true;
    }

    /**
     * Refuses a request with no institution.
     */
    protected void baseValidator() throws TaskException {
        if (instituicao == null)
            throw new TaskException("No institution (cdInstituic)");
    }

    public InstituicaoData getInstituicao() {
        return instituicao;
    }

    public String getDuracao() {
        return duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }
}
