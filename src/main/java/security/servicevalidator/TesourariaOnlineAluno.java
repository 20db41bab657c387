package security.servicevalidator;

import java.util.Map;

import tasks.DIFSession;
import tasks.SigesNetGroupConstants;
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

public class TesourariaOnlineAluno extends StageValidator{

  /**
   * Verifica o estado da sessao: no caso abaixo, TesourariaOnlineAluno.
   * 
   * No caso de o utilizador não pertencer ao grupo de alunos, o curso e o numero de aluno
   * têm que estar definidos na sessao.
   */
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    // Session values are read before the group test, so a bad cast fails even for a student.
    try {
      DIFSession session = taskContext.getDIFSession();
      Integer curso = (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO);
      Long aluno = (Long) session.getValue(SigesNetSessionKeys.CD_ALUNO);
      // Members of the student group always pass; any other user needs both course and student in
      // the session.
      return taskContext.getDIFUser().hasGroup(SigesNetGroupConstants.GroupsIds.ALUNOS_GROUPID) || (curso != null && aluno != null);
    }
    catch (Exception e) {
      return false;
    } 
  } 
}
