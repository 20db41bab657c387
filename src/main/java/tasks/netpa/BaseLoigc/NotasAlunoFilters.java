package tasks.netpa.BaseLoigc;

import util.sql.OrderByClause;

/**
 * Mutable filter state shared with NotasAlunoDataPreparation, which may overwrite statusInscricao,
 * codAnoCurricular and statusesInscricao.
 */
public class NotasAlunoFilters {
	/**
	 * Compared against "true", ignoring case.
	 */
	public String      onlyAprovadas    = null;  
	public String      statusInscricao  = null; 
	public String      codAnoCurricular = null; 
	public Integer[]   statusesInscricao= null; 
	public String      disciplina       = null;
	public OrderByClause   notaAlunoOrderBy = null;
	public String      showPeriodo      = null;
    public boolean     stageCreditos;
    public boolean     mayOrder = false;
}
