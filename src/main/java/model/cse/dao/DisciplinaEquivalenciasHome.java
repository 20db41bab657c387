/*
 * Declares the two lookups on equivalence rows and the column alias names their implementations
 * use, so that each aliased column lands in the DisciplinaEquivalenciasData property of the same
 * name.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class DisciplinaEquivalenciasHome extends DaoHome<DisciplinaEquivalenciasData> {

	/**
	 * Each value must equal a DisciplinaEquivalenciasData property name, e.g. CdCurso for
	 * setCdCurso. The query strings in DisciplinaEquivalenciasOracleHome are built from these
	 * values when that class initialises.
	 */
	public static String				FIELD_CD_CURSO		= "CdCurso";
	public static String				FIELD_CD_PLANO		= "CdPlano";
	public static String				FIELD_CD_RAMO		= "CdRamo";
	public static String				FIELD_CD_DISCIP		= "CdDiscip";
	public static String				FIELD_NR_CONJUNT	= "NrConjunt";
	public static String				FIELD_CD_NIVEL		= "CdNivel";
	public static String				FIELD_CD_CUR_EQU	= "CdCurEqu";
	public static String				FIELD_CD_PLA_EQU	= "CdPlaEqu";
	public static String				FIELD_CD_RAM_EQU	= "CdRamEqu";
	public static String				FIELD_CD_DIS_EQU	= "CdDisEqu";
	public static String				FIELD_DS_DIS_EQU	= "DsDisEqu";
	public static String				FIELD_CD_GRU_EQU	= "CdGruEqu";
	public static String				FIELD_CD_OPC_EQU	= "CdOpcEqu";
	public static String				FIELD_CD_A_S_CUR	= "CdASCur";
	public static String				FIELD_NR_PONDERA	= "NrPondera";
	public static String				FIELD_HOMEPAGE_PRE	= "HomePagePre";

	public static Class<DisciplinaEquivalenciasData>	DATA_OBJECT_CLASS	= DisciplinaEquivalenciasData.class;

	/**
	 * cdEquiv fills the fourth key column, which the Oracle query compares with cd_Discip. The
	 * result is null when no row matches.
	 */
	public abstract DisciplinaEquivalenciasData findDisciplinaEquivalenciasById(Integer cdCurso, Integer cdPlano,
		Integer cdRamo,	Long cdEquiv, Integer nrConjunt, Integer cdNivel) throws SQLException;

	public abstract ArrayList<DisciplinaEquivalenciasData> findAllDiscipEquiv(Integer cdCurso, Integer cdPlano, Integer cdRamo,	Long cdDiscip) throws SQLException;

}
