package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Base for branch DAOs. The FIELD_ names are the column aliases used to map rows onto RamoData.
 */
public abstract class RamoHome extends DaoHome<RamoData> {

	protected static Class<RamoData>	DATA_OBJECT_CLASS		= RamoData.class;

	/**
	 * These aliases are public and non-final, so any code can reassign them, which would change
	 * how later queries map.
	 */
	public static String				FIELD_CD_ACTIVO			= "CdActivo";
	public static String				FIELD_CD_CCUSTO			= "CdCCusto";
	public static String				FIELD_CD_CURSO			= "CdCurso";
	public static String				FIELD_CD_PLANO			= "CdPlano";
	public static String				FIELD_CD_RAMO			= "CdRamo";
	public static String				FIELD_EPOCAS_RESTRICAO	= "EpocasRestricao";
	public static String				FIELD_HOME_PAGE			= "Homepage";
	public static String				FIELD_NM_RAMO			= "NmRamo";
	public static String				FIELD_STATUS_RESTRICAO	= "StatusRestricao";
	public static String				FIELD_TIP_INS_RESTRICAO	= "TipInsRestricao";


	/**
	 * Retorna o ramos de um curso/plano
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer codCurso, Integer codPlano, Integer codRamo, String language) throws SQLException ;	

	
	/**
	 * Retorna o ramos de um curso/plano
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer codCurso, Integer codPlano, OrderByClause orderBy, String language) throws SQLException ;
	
	
	/**
	 * Retorna o ramos de um curso/plano
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract  ArrayList<RamoData> findRamosByCursoPlanoNome(Integer codCurso, Integer codPlano, String nmRamo, OrderByClause orderBy, String language) throws SQLException ;
	
	
	/**
	 * Retorna o numero de ramos de um curso/plano
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract long countRamosPlano(Integer codCurso, Integer codPlano) throws SQLException;
	
	
	/**
	 * Retorna o numero de ramos de um curso/plano, cujo nome contenha nmRamo
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract long countRamosPlanoNome(Integer codCurso, Integer codPlano, String nmRamo) throws SQLException;


	/**
	 * Devolve os ramos associados a um aluno para um dado plano de um curso e ordenados por ano lectivo da matricula
	 * @param codCurso
	 * @param codPlano
	 * @param codAluno
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<RamoData> findAllAlunoRamo(Integer codCurso, Integer codPlano, Long codAluno, String language) throws SQLException ;

	
	/**
	 * Devolve o ramo associado a um aluno para um dado plano de um curso e no ano lectivo actual
	 * @param codCurso
	 * @param codPlano
	 * @param codAluno
	 * @return
	 * @throws SQLException
	 */
	public abstract RamoData findAlunoRamo(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException ;
	
	
	/**
	 * Devolve o primeiro ramo associado a um plano de um curso (ordenado por ordem alfabetica ascendente) 
	 * @param codCurso
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract RamoData findDefaultRamo(Integer codCurso, Integer codPlano) throws SQLException;
	

	/**
	 * Devolve os dados de um ramo, dado o codigo do curso, plano e o codigo do ramo
	 * @param codCurso
	 * @param codPlano
	 * @param codRamo
	 * @return
	 * @throws SQLException            
	 */
	public abstract RamoData findRamoById(Integer codCurso, Integer codPlano, Integer codRamo, String language) throws SQLException ;
	
	
}
