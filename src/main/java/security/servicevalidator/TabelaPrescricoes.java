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

public class TabelaPrescricoes extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, Prescricoes.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Any exception, including a bad cast, gives false and hides the page.
    try {
      DIFSession session = taskContext.getDIFSession();
      // Reads course, plan and student; the branch is not used for this check.
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO);
      Integer plano = (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO);
      Long cdAluno = (Long) session.getValue(SigesNetSessionKeys.CD_ALUNO);
      // Null values are passed on to checkPrescricoes as they are.
      return MenuFactoryHome.getFactory().checkPrescricoes(curso, plano, cdAluno);
    }
    catch (Exception sqle) {
      return false;        
    } 
  } 
}
