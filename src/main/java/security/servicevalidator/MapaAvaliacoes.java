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
public class MapaAvaliacoes extends StageValidator{   
	/**
	 * Verifica o estado da sessao: no caso abaixo, MapaAvaliacoes.   
	 */
	public boolean checkContext(TaskContext taskContext, StageContext stgCtx, Map<String, String> params) {
		// Reads the plain course keys, not the subject context ones; any error gives false.
		try {
			DIFSession session = taskContext.getDIFSession();
			Integer curso = (Integer)session.getValue(SigesNetSessionKeys.CD_CURSO);
			Integer plano = (Integer)session.getValue(SigesNetSessionKeys.CD_PLANO);
			Integer ramo = (Integer)session.getValue(SigesNetSessionKeys.CD_RAMO);
			Long cdAluno = (Long)session.getValue(SigesNetSessionKeys.CD_ALUNO);
			// isCurAluno runs first, and its answer tells checkAvaliacoesCurso whether this is the
			// student's own course.
			return MenuFactoryHome.getFactory().checkAvaliacoesCurso(curso, plano, ramo, isCurAluno(curso,plano,ramo,cdAluno));
		}
		catch (Exception sqle) {
			return false;        
		}     
	} 
	
	/**
	 * Verifica se o curso, plano e ramo, passados como argumentos "são do aluno, plano e ramo" 
	 * @param cdCurso de tipo Integer
	 * @param cdPlano de tipo Integer
	 * @param cdRamo de tipo Integer
	 * @param cdAluno de tipo Long
	 * @return true se o aluno existir no curso e o seu plano e ramo forem os indicados,
	 * caso contrario retorna false
	 */
	private boolean isCurAluno(Integer cdCurso,Integer cdPlano, Integer cdRamo,Long cdAluno)  {
		// Starts false, so each early return and every failure means no match.
		boolean isAluno= false;
		try{
			if (cdCurso == null || cdAluno == null) return isAluno;
			CSEFactory fact= CSEFactoryHome.getFactory();
			AlunoData aluno = fact.getSituacaoAluno(cdCurso, cdAluno);
			if (aluno == null) return isAluno;
			PlanoData plano = fact.getAlunoPlano(cdCurso,cdAluno);
			// Plan codes are compared as strings, so plan 5 matches only the text "5".
			if (plano != null && cdPlano != null && plano.getCdPlano().equals(cdPlano.toString())){
				RamoData ramo = fact.getAlunoRamo(cdCurso, cdPlano, cdAluno);
				// The branch is checked only after the plan matched, and is also compared as text.
				if (ramo != null && cdRamo != null && ramo.getCdRamo().equals(cdRamo.toString())){
					isAluno=  true;
				}
			}
			
		}catch(Exception e){
			// A lookup error counts as no match instead of reaching checkAvaliacoesCurso.
			isAluno= false;
		}
		return isAluno;
	}
}
