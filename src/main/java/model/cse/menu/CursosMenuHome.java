/*
 * Defines the course-menu checks, one boolean per menu option, and tells MenuHome to build
 * CursosMenuData objects. The FIELD_ aliases name the columns of CursosMenuOracleHome's combined
 * query and match CursosMenuData's setters.
 */
package model.cse.menu;

import java.sql.SQLException;

public abstract class CursosMenuHome extends MenuHome<CursosMenuData> {
	
	/**
	 * These are instance fields, not static, so they are reached through a home object; keep each
	 * one equal to the CursosMenuData property it names, for example TblPrescricoes for
	 * setTblPrescricoes.
	 */
	public final String FIELD_TBL_PRESCRICOES = "TblPrescricoes";
	public final String FIELD_AREAS_CIENTIFICAS = "AreasCientificas";
	public final String FIELD_REGRAS_TERMINAR_CURSO = "RegrasTerminarCurso";
	public final String FIELD_REGRAS_TRANSICAO_ANO = "RegrasTransicaoAno";
	public final String FIELD_REGRAS_INSCRICAO_DISC = "RegrasInscricaoDisc";
	public final String FIELD_PROPINAS = "Propinas";
	public final String FIELD_AVALIACOES = "Avaliacoes";
		
		@Override
		protected Class<CursosMenuData> getDataObjectClass() {
			return	CursosMenuData.class;
		}
	
	public abstract boolean checkPrescricoes(Integer codCurso, Integer codPlano,Long codNumero) throws SQLException;
	public abstract boolean checkAreas(Integer codCurso,Integer codPlano, Integer codRamo) throws SQLException;
	public abstract boolean checkRegrasTerminarCurso(Integer codCurso,Integer codPlano, Integer codRamo) throws SQLException;
	public abstract boolean checkRegrasPassagemAno(Integer codCurso,Integer codPlano, Integer codRamo) throws SQLException;
	public abstract boolean checkRegrasInscricao(Integer codCurso,Integer codPlano, Integer codRamo) throws SQLException;
	public abstract boolean checkPropinas() throws SQLException;
	/**
	 * In the Oracle implementation, onlyLastYear switches the evaluation check to avaturma
	 * restricted to current lectivo periods.
	 */
	public abstract boolean checkAvaliacoes(Integer codCurso,Integer codPlano, Integer codRamo,Boolean onlyLastYear) throws SQLException;
	
}
