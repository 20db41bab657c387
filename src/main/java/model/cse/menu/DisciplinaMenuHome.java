/*
 * Defines the course-unit menu home. Subclasses supply the four yes/no checks (equivalences,
 * precedences, timetable and evaluations) and a query whose columns, named by the FIELD_
 * constants, fill a DisciplinaMenuData.
 */
package model.cse.menu;

import java.sql.SQLException;

/**
 * @see model.dao.DaoHome
 */
public abstract class DisciplinaMenuHome extends MenuHome<DisciplinaMenuData> {
	/**
	 * Used as column aliases by getQuery in DisciplinaMenuOracleHome, so renaming one renames that
	 * column in the result row.
	 */
	public final String FIELD_PRECEDENCIAS = "Precedencias";
	public final String FIELD_EQUIVALENCIAS = "Equivalencias";
	public final String FIELD_HORARIO = "Horario";
	public final String FIELD_AVALIACOES = "Avaliacoes";
	
	@Override
	protected Class<DisciplinaMenuData> getDataObjectClass() {
		return DisciplinaMenuData.class;
	}
	
	public abstract boolean checkEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;
	public abstract boolean checkPrecedencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;
	public abstract boolean checkHorarioDisciplina(Long cdDiscip) throws SQLException;
	public abstract boolean checkAvaliacaoDisciplina(Long cdDiscip, boolean lastYear) throws SQLException;

}
