package security.servicevalidator;

import java.util.Map;

import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PlanDiscData;

import tasks.DIFSession;
import tasks.SigesNetSessionKeys;
import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

/**
 * Implementa o StageValidator para ser usado dentro de um TaskDispacher.
 * 
 * Um StageValidator e usado para capturar 
 * Stage Context (estado de uma processamento de um Servico).
 * 
 * Usando implementations de StageValidator e Stage Context permite invalidar Sessoes e selectivamente
 * podar (prune) processamentos de Paginas JSP.
 */

public class LequeOpcoes extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, Lequeopcoes.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Any failure, including no plan-subject row, leaves the page hidden.
    try {
      DIFSession session = taskContext.getDIFSession();
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO_CTX_DISCIP);
      Integer plano = (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO_CTX_DISCIP);
      Integer ramo =  (Integer) session.getValue(SigesNetSessionKeys.CD_RAMO_CTX_DISCIP);
      Long discip = (Long) session.getValue(SigesNetSessionKeys.CD_DISCIP_CTX_DISCIP);
      CSEFactory factDiscip = CSEFactoryHome.getFactory();
      // A null result makes the next line throw, and the catch turns that into false.
      PlanDiscData planDisc = factDiscip.getPlanoDisciplina(curso,plano,ramo,discip);
      // Valid only when the subject has a non-empty group code; null and "" both fail.
      return (planDisc.getCdGrupo()!= null && !planDisc.getCdGrupo().equals("")); 
    }
    catch (Exception sqle) {
      return false;        
    } 
  } 
}
