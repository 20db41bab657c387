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

public class AreaCientifica extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, a Area Cientifica, isto e, se o Curso, Plano e Ramo escolhidos possuem Area Cientifica.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Any failure, including a wrong type in the session, turns into false and hides the page.
    try {
      DIFSession session = taskContext.getDIFSession();
      // The casts need Integer values in the session; another type throws and ends in false.
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO);
      Integer plano = (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO);
      Integer ramo = (Integer) session.getValue(SigesNetSessionKeys.CD_RAMO);
      // Null codes are passed on as they are, so a missing course, plan or branch is left to
      // checkAreas.
      return MenuFactoryHome.getFactory().checkAreas(curso,plano,ramo);
    }
    catch (Exception sqle) {
      return false;        
    }     
  } 
}
