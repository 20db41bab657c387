/*
 * Implements the menu factory for Oracle by delegating. Course questions go to the
 * CursosMenuOracleHome singleton and course-unit questions go to the DisciplinaMenuOracleHome
 * singleton. The two get methods pack their non-null arguments into a parameter map for
 * processMenu, which builds the combined query, reads one row and maps it into the data object.
 * The check methods forward their arguments unchanged, and the class holds no state of its own.
 */
package model.cse.menu;

import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Factory menu especified to ORACLE. 
 * @see model.cse.menu.MenuFactory
 */
public class MenuFactoryOracle implements MenuFactory {
	
	public CursosMenuData getCursosMenu(Integer codCurso, Integer codPlano, Integer codRamo, Long codAluno, Boolean onlyLastYear) throws SQLException {
		CursosMenuOracleHome cursosMenuHome = CursosMenuOracleHome.getHome();
		
		// Hashtable rejects null values, so each argument is stored only when present. An absent
		// key later reads back as null when the query is built.
		Hashtable<String,Object> params = new Hashtable<String,Object>();
		if (codCurso!=null) params.put("codCurso",codCurso);
		if (codPlano!=null) params.put("codPlano",codPlano);
		if (codRamo!=null) params.put("codRamo",codRamo);
		if (codAluno!=null) params.put("codAluno",codAluno);
		if (onlyLastYear!=null) params.put("onlyLastYear",onlyLastYear);
		
		// The cast is needed because processMenu returns MenuData. processMenu returns null when
		// the query yields no row.
		return (CursosMenuData)cursosMenuHome.processMenu(params);
	}
	
	public boolean checkPrescricoes(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return CursosMenuOracleHome.getHome().checkPrescricoes(cdCurso, cdPlano, cdAluno);
	}
	
	public boolean checkAreas(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return CursosMenuOracleHome.getHome().checkAreas(cdCurso, cdPlano, cdRamo);
	}
	
	public boolean checkRegrasTerminarCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasTerminarCurso(cdCurso, cdPlano, cdRamo);
	}
	
	public boolean checkRegrasPassagemAno(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasPassagemAno(cdCurso, cdPlano, cdRamo);
	}
	
	public boolean checkRegrasInscricao(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasInscricao(cdCurso, cdPlano, cdRamo);
	}
	
	public boolean checkPropinas() throws SQLException {
		return CursosMenuOracleHome.getHome().checkPropinas();
	}
	
	public boolean checkAvaliacoesCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Boolean onlyLastYear) throws SQLException {
		// The interface method checkAvaliacoesCurso maps onto checkAvaliacoes in the course home.
		return CursosMenuOracleHome.getHome().checkAvaliacoes(cdCurso, cdPlano, cdRamo, onlyLastYear);
	}
	
	public DisciplinaMenuData getDisciplinaMenu(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip, Boolean onlyLastYear) throws SQLException {
		DisciplinaMenuOracleHome disciplinaMenuHome = DisciplinaMenuOracleHome.getHome();
		
		// Packs the arguments the same way as getCursosMenu, with codDiscip in place of codAluno.
		// DisciplinaMenuOracleHome.getQuery reads these exact key names.
		Hashtable<String,Object> params = new Hashtable<String,Object>();
		if (codCurso!=null) params.put("codCurso",codCurso);
		if (codPlano!=null) params.put("codPlano",codPlano);
		if (codRamo!=null) params.put("codRamo",codRamo);
		if (codDiscip!=null) params.put("codDiscip",codDiscip);
		if (onlyLastYear!=null) params.put("onlyLastYear",onlyLastYear);
		
		// The course-unit query selects from dual, so it yields one row unless it fails.
		return (DisciplinaMenuData)disciplinaMenuHome.processMenu(params);
	}

	public boolean checkEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkEquivalencias(cdCurso, cdPlano, cdRamo, cdDiscip);
	}
	
	public boolean checkPrecedencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkPrecedencias(cdCurso, cdPlano, cdRamo, cdDiscip);
	}
	
	public boolean checkHorarioDisciplina(Long cdDiscip) throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkHorarioDisciplina(cdDiscip);
	}

	/**
	 * lastYear is primitive here, so callers must always pass an explicit value.
	 */
	public boolean checkAvaliacaoDisciplina(Long cdDiscip, boolean lastYear) throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkAvaliacaoDisciplina(cdDiscip, lastYear);
	}
}
