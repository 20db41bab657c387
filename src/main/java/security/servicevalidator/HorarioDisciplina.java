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

public class HorarioDisciplina extends StageValidator{

  /**
   * Verifica o Horario de uma Disciplina. Passe o parametro <code>cd_discip</code> para 
   * indicar uma Representacao de uma Disciplina especifica.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // A bad number in cd_discip throws NumberFormatException and ends in false.
    try {
      Long discip = null;
      
      // The request parameter wins over the session; the session subject is read only when
      // cd_discip is absent.
      if ( params.containsKey("cd_discip") ) {
        // The text must parse as a long, for example "1234"; an empty value fails the check.
        discip = new Long(params.get("cd_discip"));
      }
      else {
        DIFSession session = taskContext.getDIFSession();
        discip = (Long) session.getValue(SigesNetSessionKeys.CD_DISCIP_CTX_DISCIP);
      }
      
      // discip may be null when neither source sets it; it is passed on as is.
      return MenuFactoryHome.getFactory().checkHorarioDisciplina(discip);
    }
    catch (Exception sqle) {
      sqle.printStackTrace();
      return false;
    } 
  } 
}
