package security.parametervalidator;

import java.util.ArrayList;
import java.util.List;

import tasks.SigesNetSessionKeys;
import tasks.secure.SecurityChecker;
import tasks.secure.SecurityParameter;

/**
 * 
 *  
 *  Extender a class SecurityChecker para poder definir os parametros com regras { @see SecurityParameter }
 *  
 *
 */
public class SigesSecurityChecker extends SecurityChecker {
    
    // Reflecte a lista de atributos e quais as class validadoras a usar para cada atributo
    private static ArrayList<SecurityParameter> knownParamsList = new ArrayList<SecurityParameter>();
    
    static {
  // Baseado na class: CursoValidator
  knownParamsList.add(new SecurityParameter(new String[] {"cd_curso"},
      CursoValidator.class.getName()));

  // Baseado na class: AlunoValidator
  knownParamsList.add(new SecurityParameter(new String[] {"cd_aluno"},
      AlunoValidator.class.getName()));
    
  // Baseado na class: FuncionarioValidator
  knownParamsList.add(new SecurityParameter(new String[] {"cd_funcionario"},
      FuncionarioValidator.class.getName()));
  
  // Adds a second, identical entry for cd_funcionario, so the list holds that parameter twice.
  knownParamsList.add(new SecurityParameter(new String[] {"cd_funcionario"},
      FuncionarioValidator.class.getName()));
  
  // One entry covers two names; cd_lectivo and cd_candidato are given to the same validator
  // together.
  knownParamsList.add(new SecurityParameter(new String[] {"cd_lectivo", "cd_candidato"},
      CandidatoValidator.class.getName()));
  
  // The name comes from the session key, so renaming that key also renames the checked parameter.
  knownParamsList.add(new SecurityParameter(new String[] {SigesNetSessionKeys.CD_CONTA_CORRENTE.getKey()},
      CodContaCorrenteValidator.class.getName()));
       
    }

    @Override
    protected List<SecurityParameter> getKnownAttributes() {
        
        // Returns the shared static list itself, so a caller that changes it changes it for every
        // checker.
        return knownParamsList;
    }    
}
