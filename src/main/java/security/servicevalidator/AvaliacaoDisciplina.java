package security.servicevalidator;

import java.util.Map;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PlanoData;
import model.cse.dao.RamoData;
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
 * Stage Context (estado de uma processamento de um Servico)
 * .
 * Usando implementations de StageValidator e Stage Context permitte invalidar Sessoes e 
 * selectivamente podar (prune) processamentos de Paginas JSP.
 */
public class AvaliacaoDisciplina extends StageValidator{   
	/**
	 * Verifica o estado da sessao: no caso abaixo, AvaliacaoDisciplina.   
	 */
	public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
		// Any exception, including a bad cast or a lookup failure, makes the context invalid.
		try {
			DIFSession session = taskContext.getDIFSession();
			// The student code must be a Long and the others Integer, or the cast fails and false
			// is returned.
			Long aluno = (Long)session.getValue(SigesNetSessionKeys.CD_ALUNO_CTX_DISCIP);
			Integer curso = (Integer)session.getValue(SigesNetSessionKeys.CD_CURSO_CTX_DISCIP);
			Integer plano = (Integer)session.getValue(SigesNetSessionKeys.CD_PLANO_CTX_DISCIP);
			Integer ramo = (Integer)session.getValue(SigesNetSessionKeys.CD_RAMO_CTX_DISCIP);
			Long discip = (Long)session.getValue(SigesNetSessionKeys.CD_DISCIP_CTX_DISCIP);
			// The flag is negated: true means the session student does not match the course, plan
			// and branch.
			return MenuFactoryHome.getFactory().checkAvaliacaoDisciplina(discip, !isDiscipAluno(aluno, curso, plano, ramo));
		}
		catch (Exception sqle) {
			return false;        
		}     
	}
	
	/**
	 * Verifica se o aluno, plano e ramo, passados como argumentos "são do aluno, plano e ramo" 
	 * @param cdAluno de tipo Long
	 * @param cdCurso de tipo Integer
	 * @param cdPlano de tipo Integer
	 * @param cdRamo de tipo Integer
	 * @return true se o aluno existir no curso e o seu plano e ramo forem os indicados,
	 * caso contrario retorna false
	 */
	private boolean isDiscipAluno(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo)  {
		// Starts false, so each early return and every failure means no match.
		boolean isAluno= false;
		try{
			// Without a student or course no lookup is made and the answer is no match.
			if (cdAluno == null || cdCurso == null){
				return isAluno;
			}
			CSEFactory fact= CSEFactoryHome.getFactory();
			AlunoData aluno = fact.getSituacaoAluno(cdCurso, cdAluno);
			if (aluno == null){
				return isAluno;
			}
			PlanoData plano = fact.getAlunoPlano(cdCurso, cdAluno);
			// Plan codes are compared as strings, so plan 5 matches only the text "5".
			if (plano != null && cdPlano != null && plano.getCdPlano().equals(cdPlano.toString())){
				RamoData ramo = fact.getAlunoRamo(cdCurso, cdPlano, cdAluno);
				// The branch is checked only after the plan matched, and is also compared as text.
				if (ramo != null && cdRamo != null && ramo.getCdRamo().equals(cdRamo.toString())){
					isAluno=  true;
				}
			}
			
		}catch(Exception e){
			// A lookup error counts as no match instead of reaching the caller.
			isAluno= false;
		}
		return isAluno;
	}
}
