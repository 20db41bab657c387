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

public class RegrasTransicaoAno extends StageValidator{

  /**
   * Verifica o estado da sessao.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Errors are printed and then turned into false.
    try {
      DIFSession session = taskContext.getDIFSession();
      // Uses the plain course keys; null values are passed on as they are.
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO);
      Integer plano = (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO);
      Integer ramo = (Integer) session.getValue(SigesNetSessionKeys.CD_RAMO);
      // The answer is decided by checkRegrasPassagemAno for this course, plan and branch.
      return MenuFactoryHome.getFactory().checkRegrasPassagemAno(curso, plano, ramo);
    }
    catch (Exception sqle) {
      sqle.printStackTrace();
      return false;        
    } 
  } 
}
