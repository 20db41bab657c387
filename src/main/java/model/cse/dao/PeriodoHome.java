package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Data-access contract for PeriodoData rows. Each finder has a one-argument or two-argument form.
 */
public abstract class PeriodoHome extends DaoHome<PeriodoData> {

	protected static final Class<PeriodoData> DATA_OBJECT_CLASS = PeriodoData.class;

	public static final String FIELD_CD_DURACAO = "CdDuracao";
	
	public static final String FIELD_CD_DURACAO_CALC = "CdDuracaoCalc";
	
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	
	public static final String FIELD_DT_FIM = "DtFim";
	
	public static final String FIELD_DT_INICIO = "DtInicio";
	
	/**
	 * retorna o periodo dos parametros
	 * @param pCdLectivo
	 * @param pCdDuracao
	 * @return
	 * @throws SQLException
	 */
	public abstract PeriodoData findPeriodoById(String pCdLectivo, String pCdDuracao) throws SQLException;
	
	/**
	 * retorna o periodo dos parametros
	 * @param pCdDuracao
	 * @return
	 * @throws SQLException
	 */
	public abstract PeriodoData findPeriodoById(String pCdDuracao) throws SQLException;
	
	/**
	 * retorna o periodo dos parametros
	 * @param pCdLectivo
	 * @param pCdDuracaoCalc
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PeriodoData> findByPeriodoLectivo(String pCdLectivo, String pCdDuracaoCalc) throws SQLException;
	
	/**
	 * retorna a lista de periodos do ano lectivo
	 * @param pCdLectivo
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PeriodoData> findByLectivo(String pCdLectivo) throws SQLException;
	
	/**
	 * retorna a data dos periodos do ano lectivo
	 * @return
	 * @throws SQLException
	 */
	public abstract PeriodoData findAnoLectivoDate() throws SQLException;
	
	/**
	 * retorna o periodo atual do ano lectivo
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PeriodoData> findCurrentPeriodoLectivo(Boolean isAluno) throws SQLException;
	
	/**
	 * Filters by course, student and lectivo code together. Note that the student code is a Long.
	 */
	public abstract ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer cdCurso, Long cdAluno, String cdLectivo) throws SQLException;

}
