package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Base for plan area DAOs. Implementations must alias their query columns with these FIELD_ names,
 * since rows are mapped onto PlanAreaData by those names.
 */
public abstract class PlanAreaHome extends DaoHome<PlanAreaData> {

	public final static String				FIELD_CD_CURSO				= "CdCurso";
	public final static String				FIELD_CD_PLANO				= "CdPlano";
	public final static String				FIELD_CD_RAMO				= "CdRamo";
	public final static String				FIELD_CD_AREA				= "CdArea";
	public final static String				FIELD_CD_AREA_FORM			= "CdAreaForm";
	public final static String				FIELD_CD_CICLO				= "CdCiclo";
	public final static String				FIELD_CD_CICLO_FORM			= "CdCicloForm";
	public final static String				FIELD_NR_MIN_CRE			= "NrMinCre";
	public final static String				FIELD_NR_MAX_CRE			= "NrMaxCre";
	public final static String				FIELD_CD_NUCLEAR			= "CdNuclear";
	public final static String				FIELD_TOTAL_DISCIP			= "TotalDiscip";
	/**
	 * Singular constant name but plural alias, matching the totalCreditos property.
	 */
	public final static String				FIELD_TOTAL_CREDITO			= "TotalCreditos";
	
	/**
	 * Passed to the row mapping helpers of DaoHome so each row becomes a PlanAreaData.
	 */
	protected final static Class<PlanAreaData>	DATA_OBJECT_CLASS	= PlanAreaData.class;

	/**
	 * Retorna as areas de um curso/plano/ramo<br>
	 * Devolve areas com o seu ciclo, formacao associada de area e ciclo<br>
	 * Findbyid areas
	 * @param codPlano
	 * @param codRamo
	 * @return
	 * @throws SQLException
	 */
	public abstract PlanAreaData findPlanAreaById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String language) throws SQLException;

	
	/**
	 * Devolve o total de niscip. aprov.
	 * @param codCurso
	 * @param codAluno
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract long totalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codPlano) throws SQLException ;

	
	/**
	 * Devolve o total de creditos aprov.
	 * @param codCurso
	 * @param codAluno
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract long totalCreditosAprovados(Integer codCurso, Long codAluno, Integer codPlano) throws SQLException ;

	
	/**

		Retorna as areas de um curso/plano/ramo<br>
		Devolve areas com o seu ciclo, formacao associada de area e ciclo<br>
		Findall areas
	 * @param codPlano
	 * @param codRamo
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PlanAreaData> findAllPlanArea(Long numRequerimento, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;


	/**
	 * Retorna o numero de ciclos de um plano/curso
	 * @param codCurso
	 * @param codPlano
	 * @return
	 * @throws SQLException
	 */
	public abstract Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	
}
