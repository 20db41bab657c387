package security.servicevalidator;

import java.util.Map;

import model.cse.dao.CSEFactoryHome;

import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

/**
 * Implementa o StageValidator para ser usado dentro de um TaskDispacher.
 * 
 * O validador da Tarefa do Directorio de Cursos
 * O argumento passado, <code>cdBolonha</code>, deve conter um valor <strong>N</strong> ou <strong>S</strong>.
 *  
 */
public class DirectorioCursos extends StageValidator{

  /**
   * Only "S" or "N" in cdBolonha leads to a count; a missing or other value leaves zero and gives
   * false.
   */
  @Override
  public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
    try {

      long numeroCursos = 0;
      if (params.get("cdBolonha") != null) {
        if (params.get("cdBolonha").equals("S")) {
          numeroCursos = CSEFactoryHome.getFactory().totalCursosActivos(null, null, null, "S");
        } else if (params.get("cdBolonha").equals("N")) {
          numeroCursos = CSEFactoryHome.getFactory().totalCursosActivos(null, null, null, "N");
        }
      }
      // Valid only when at least one active course exists for the chosen Bolonha flag.
      return numeroCursos != 0;

    } catch (Exception sqle) {
      sqle.printStackTrace();
      return false;
    }
  }
}
