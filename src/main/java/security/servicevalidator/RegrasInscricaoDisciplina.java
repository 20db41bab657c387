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

public class RegrasInscricaoDisciplina extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, Regras de InscricaoDisciplina.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Any exception, including a bad cast, gives false and hides the page.
    try {
      DIFSession session = taskContext.getDIFSession();
      // Uses the plain course keys; null values are passed on as they are.
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO);
      Integer plano = (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO);
      Integer ramo = (Integer) session.getValue(SigesNetSessionKeys.CD_RAMO);
      // The answer is decided by checkRegrasInscricao for this course, plan and branch.
      return MenuFactoryHome.getFactory().checkRegrasInscricao(curso, plano, ramo);
    }
    catch (Exception sqle) {
      return false;        
    } 
  } 
}
