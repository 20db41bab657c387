/*
 * Declares lookups on DisciplinaOpcaoData rows. One finds a row by cdGrupo and a Long discipline
 * code. The other takes a list of such rows and returns a String-keyed map of them. The FIELD_
 * values match DisciplinaOpcaoData property names, e.g. CdDiscip for setCdDiscip.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;

public abstract class DisciplinaOpcaoHome extends DaoHome<DisciplinaOpcaoData> {

	public static final String	FIELD_CD_GRUPO		= "CdGrupo";
	public static final String	FIELD_CD_DISCIP		= "CdDiscip";
	public static final String	FIELD_CD_TIP_DIS	= "CdTipDis";
	public static final String	FIELD_CD_DURACAO	= "CdDuracao";
	public static final String	FIELD_CD_ACTIVA	= "CdActiva";
	public static final String	FIELD_NR_CREDITO	= "NrCredito";
	public static final String	FIELD_NR_COEFICI	= "NrCoefici";
	public static final String	FIELD_DS_DISCIP	= "DsDisciplina";
	public static final String	FIELD_ABREV_DISCIP	= "AbrevDiscip";
	
	
	/**
	 * An instance field rather than a static one, unlike DATA_OBJECT_CLASS in the other homes
	 * here.
	 */
	protected final Class<DisciplinaOpcaoData> DATA_OBJECT_CLASS = DisciplinaOpcaoData.class;

	public abstract DisciplinaOpcaoData findDisciplinaOpcaoById(Integer cdGrupo, Long cdDisciplina) throws SQLException;

	public abstract HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> opcoes) throws SQLException;

}
