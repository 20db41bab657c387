/*
 * Decides whether the current user may get a diploma. It first finds the student and course: a
 * member of the students group uses the cd_aluno and cd_curso details of their own login, and any
 * other user uses the values stored in the session. It then requires an active current account, a
 * student situation code of "3" or "4", and at least one type "D" document for the course. Any
 * exception along the way ends in false.
 */
package security.servicevalidator.cxa;

import java.util.ArrayList;
import java.util.Map;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cxa.ContaCorrenteData;
import model.cxa.DocumentoData;
import model.cxa.dao.CXAFactoryHome;

import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetGroupConstants;
import tasks.SigesNetSessionKeys;
import tasks.TaskContext;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

public class AuthorizedDiploma extends StageValidator
{
    /**
     * Account state that counts as active. It is compared through getEstado().equals, so a null
     * state throws and the method returns false.
     */
    private static String CONTA_CORRENTE_ACTIVA = "A";
    private static String ALUNO_SITUACAO_3 = "3";
    private static String ALUNO_SITUACAO_4 = "4";
    private static String DOCUMENTOS_D = "D";
    
    public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> paramsMap)
    {
        boolean authorizedForDiploma = false;
        DIFRequest request = taskContext.getDIFRequest();
        DIFSession session = taskContext.getDIFSession();
        try{
            Long cdAluno = null;
            Integer cdCurso = null;
            if(taskContext.getDIFUser().hasGroup(SigesNetGroupConstants.GroupsIds.ALUNOS_GROUPID)){
                 // new Long or new Integer throws on a missing or non-numeric detail, and the
                 // catch turns that into false.
                 cdAluno = new Long(taskContext.getDIFUser().getUserDetail("cd_aluno"));
                 cdCurso = new Integer(taskContext.getDIFUser().getUserDetail("cd_curso"));
            }
            else{
                  cdAluno = (Long)session.getValue(SigesNetSessionKeys.CD_ALUNO);
                  cdCurso = (Integer)session.getValue(SigesNetSessionKeys.CD_CURSO);
            }
            ContaCorrenteData contaCorrente = CXAFactoryHome.getFactory().findContaCorrente(cdCurso, cdAluno);
            if(contaCorrente!=null && contaCorrente.getEstado().equals(CONTA_CORRENTE_ACTIVA)){
                 // The situation lookup uses the course and student codes stored on the account,
                 // not the ones read above.
                 AlunoData aluno = CSEFactoryHome.getFactory().getSituacaoAluno(new Integer(contaCorrente.getCodCurso()), new Long(contaCorrente.getCodAluno()));
                 authorizedForDiploma = aluno.getCdSituacao().equals(ALUNO_SITUACAO_3) || aluno.getCdSituacao().equals(ALUNO_SITUACAO_4);
                 if(authorizedForDiploma){
                         // This is reached only for situation 3 or 4. The document search uses
                         // cdCurso as read from the user or the session.
                         ArrayList<DocumentoData> diplomas = CXAFactoryHome.getFactory().findDocumentos(DOCUMENTOS_D, cdCurso);
                         authorizedForDiploma = diplomas.size() > 0;
                 }
          
            }
        }catch(Exception e){
            authorizedForDiploma = false;
        }
        return authorizedForDiploma;
    }
}
