/*
 * Allows debt access only when the logged-in user's own current account exists and has state "A".
 * The account is found from the cd_aluno and cd_curso user details. A missing or non-numeric
 * detail, or any failed lookup, gives false.
 */
package security.servicevalidator.cxa;

import java.util.Map;

import model.cxa.ContaCorrenteData;
import model.cxa.dao.CXAFactoryHome;

import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

public class AuthorizedDivida extends StageValidator
{
    private static String CONTA_CORRENTE_ACTIVA = "A";
    
    public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> paramsMap)
    {
        boolean authorizedForDivida = false;
        try{
            Long cdAluno = new Long(taskContext.getDIFUser().getUserDetail("cd_aluno"));
            Integer cdCurso = new Integer(taskContext.getDIFUser().getUserDetail("cd_curso"));
            ContaCorrenteData contaCorrente = CXAFactoryHome.getFactory().findContaCorrente(cdCurso, cdAluno);
            // The null check comes first and short-circuits, so a missing account returns false
            // instead of throwing.
            authorizedForDivida = (contaCorrente!=null && contaCorrente.getEstado().equals(CONTA_CORRENTE_ACTIVA));
        }catch(Exception e){
            authorizedForDivida = false;
        }
        return authorizedForDivida;
    }
}
