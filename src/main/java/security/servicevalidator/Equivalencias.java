package security.servicevalidator;

import java.util.Map;

import model.cse.menu.MenuFactoryHome;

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

public class Equivalencias extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, Equivalencias.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Uses the subject context keys, not the plain course keys; any error gives false.
    try {
      DIFSession session = taskContext.getDIFSession();
      // Each session value must have the cast type or the check fails as false.
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO_CTX_DISCIP);
      Integer plano = (Integer)  session.getValue(SigesNetSessionKeys.CD_PLANO_CTX_DISCIP);
      Integer ramo = (Integer)  session.getValue(SigesNetSessionKeys.CD_RAMO_CTX_DISCIP);
      Long discip = (Long)  session.getValue(SigesNetSessionKeys.CD_DISCIP_CTX_DISCIP);
      // Null values from the session are passed on to checkEquivalencias as they are.
      return MenuFactoryHome.getFactory().checkEquivalencias(curso, plano, ramo, discip);
    }
    catch (Exception sqle) {
      return false;        
    } 
  } 
}
