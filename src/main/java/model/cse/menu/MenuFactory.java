/*
 * Declares the menu checks. getCursosMenu and getDisciplinaMenu return every flag of a course or
 * course unit in one object, while each check method answers a single yes/no question. All of them
 * may throw SQLException.
 */
package model.cse.menu;

import java.sql.SQLException;

/**
 * To implement factory design pattern.
 * Contains methods to create several menu operational data.
 */
public interface MenuFactory {
	CursosMenuData getCursosMenu(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdAluno, Boolean onlyLastYear) throws SQLException;
	boolean checkPrescricoes(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;
	boolean checkAreas(Integer cdCurso, Integer cdPlano, Integer cdRamo)throws SQLException;
	boolean checkRegrasTerminarCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo)throws SQLException;
	boolean checkRegrasPassagemAno(Integer cdCurso, Integer cdPlano, Integer cdRamo)throws SQLException;
	boolean checkRegrasInscricao(Integer cdCurso, Integer cdPlano, Integer cdRamo)throws SQLException;
	boolean checkPropinas() throws SQLException;
	/**
	 * Here onlyLastYear is a Boolean, whereas checkAvaliacaoDisciplina takes a primitive boolean
	 * and so cannot receive null.
	 */
	boolean checkAvaliacoesCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Boolean onlyLastYear) throws SQLException;

	/**
	 * The returned object holds the answers of the four checks declared below, fetched together.
	 */
	DisciplinaMenuData getDisciplinaMenu(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Boolean onlyLastYear) throws SQLException;
	boolean checkEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;
	boolean checkPrecedencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;
	boolean checkHorarioDisciplina(Long cdDiscip) throws SQLException;
	boolean checkAvaliacaoDisciplina(Long cdDiscip, boolean lastYear) throws SQLException;
}
