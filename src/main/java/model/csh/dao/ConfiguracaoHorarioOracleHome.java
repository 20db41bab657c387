/*
 * Reads schedule-slot rows from the csh.t_configuracao_horario table and maps them into
 * ConfiguracaoHorarioData objects. There are two single-row lookups: one by campo_referencia and
 * one by the four-column key. There are also three list queries for an institution and academic
 * year: all slots, the distinct weekdays with a description, and the distinct start hours with
 * their hour descriptions. Every query method borrows a connection from SigesNetDataUtil, binds
 * its parameters in placeholder order, and maps rows through curRowData or curListRowsData with
 * DATA_OBJECT_CLASS. It then closes the statement and the connection in a finally block. The three
 * list queries share processQuery, which binds institution first and year second.
 */
package model.csh.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public class ConfiguracaoHorarioOracleHome extends
		ConfiguracaoHorarioHome {
	
	private static ConfiguracaoHorarioOracleHome instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 * Because the whole method is synchronized, two threads making the first call at the same time
	 * still get one instance.
	 */
	public static synchronized ConfiguracaoHorarioOracleHome getHome() {
		if (instance == null)
			synchronized (ConfiguracaoHorarioOracleHome.class) {
				if (instance == null)
					synchronized (ConfiguracaoHorarioOracleHome.class) {
						instance = new ConfiguracaoHorarioOracleHome();
					}
			}

		return instance;
	}
	
	/**
	 * Holds a single placeholder and is appended after "where" to build the lookup by reference
	 * field.
	 */
	private final String C_CAMPO_REF = " campo_referencia = ? ";
	
	/** DAO Finder */
	private final String Q_BASE_FINDER = " select cd_instituicao as CdInstituicao, "+
										 " cd_lectivo as CdLectivo, "+
										 " dia_semana as DiaSemana, "+
										 " hora_inicio as HoraInicio, "+
										 " campo_referencia as CampoReferencia, "+
										 " duracao_celula as DuracaoCelula, "+
										 " celula_disponivel as CelulaDisponivel, "+
										 " aviso as Aviso "+
										 " from csh.t_configuracao_horario ";

	private final String Q_FIND_BY_CAMPO_REF = Q_BASE_FINDER + " where " + C_CAMPO_REF;
	/**
	 * The placeholders are bound in this order: institution, academic year as a string, weekday,
	 * start hour. findPrimaryKey follows the same order.
	 */
	private final String Q_FIND_BY_PK = Q_BASE_FINDER + " where CD_INSTITUICAO = ? and CD_LECTIVO = ? and DIA_SEMANA = ? and HORA_INICIO = ?";
	
	/** Fim de DAO Finder */
	
	@Override
	public ConfiguracaoHorarioData findConfiguracaoHorario(Integer campoReferencia)	throws SQLException {
		// Stays null when no row matches; if several rows match, only the first is mapped.
		ConfiguracaoHorarioData res = null;		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CAMPO_REF);
			// The Integer is unboxed here, so a null campoReferencia throws NullPointerException
			// before the query runs.
			prepStat.setInt(1, campoReferencia); 
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = curRowData(resSet, DATA_OBJECT_CLASS);	
			
		} finally {
			// Close failures are swallowed so they cannot replace an exception thrown in the try
			// block. Closing the statement also closes the result set it produced, per JDBC.
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	/**
	 * Selects only weekday, start hour, duration and availability, ordered by weekday and then
	 * start hour.
	 */
	private final String Q_SELECT_CONFIGURACOES = "SELECT  DIA_SEMANA AS DiaSemana,"+ 
			"HORA_INICIO AS HoraInicio, "+ 
			"DURACAO_CELULA AS DuracaoCelula, "+ 
			"CELULA_DISPONIVEL AS CelulaDisponivel "+ 
			"FROM CSH.T_CONFIGURACAO_HORARIO "+ 
			"WHERE CD_INSTITUICAO = ? AND CD_LECTIVO = ? order by dia_semana , hora_inicio";

@Override
	public ArrayList<ConfiguracaoHorarioData> findConfiguracoes(Integer codInstituicao, String anoLectivo) throws SQLException {
		// Passes a null language; processQuery binds only the institution and year placeholders.
		return processQuery(Q_SELECT_CONFIGURACOES, codInstituicao, anoLectivo, null);
	}
	
	/**
	 * The literal 'PT' in this text is a marker that findDiasSemana replaces with the requested
	 * language.
	 */
	private final String Q_SELECT_DIAS_SEMANA = "SELECT DISTINCT DIA_SEMANA AS DiaSemana,"+
			                                    "MANU_CSH.DESCRICAO_DIA_SEMANA(DIA_SEMANA,'PT') AS DescDiaSemana "+
			                                    "FROM CSH.T_CONFIGURACAO_HORARIO "+
			                                    "WHERE CD_INSTITUICAO = ? AND CD_LECTIVO = ? "+
			                                    " ORDER BY DIA_SEMANA"
			                                    ;
	@Override
	public ArrayList<ConfiguracaoHorarioData> findDiasSemana(Integer codInstituicao, String anoLectivo, String language) throws SQLException {
		// Swaps the 'PT' literal for the uppercased language in quotes, doubling any single quote
		// inside it. For example, "en" becomes 'EN' and "o'x" becomes 'O''X'. A null or empty
		// language keeps 'PT'.
		return processQuery(Q_SELECT_DIAS_SEMANA.replace("'PT'",StringUtils.isNotEmpty(language) ? "'"+language.toUpperCase().replace("'", "''")+"'" : "'PT'" ) ,
							codInstituicao,
							anoLectivo,
							language);
	}
	
	/**
	 * The inner join on institution, year and hour drops any start hour that has no row in
	 * T_DESCRICAO_HORAS.
	 */
	private final String Q_SELECT_HORAS = "SELECT DISTINCT C.HORA_INICIO as HoraInicio, D.DESCRICAO_HORA AS "+
											"DescHoraInicio FROM CSH.T_CONFIGURACAO_HORARIO C, "+
											"CSH.T_DESCRICAO_HORAS D "+
											"WHERE C.CD_INSTITUICAO = D.CD_INSTITUICAO AND C.CD_LECTIVO = D.CD_LECTIVO "+
											"AND C.HORA_INICIO = D.HORA AND C.CD_INSTITUICAO = ? AND C.CD_LECTIVO = ? " +
											"ORDER BY C.HORA_INICIO";
	@Override
	public ArrayList<ConfiguracaoHorarioData> findHoras(Integer codInstituicao, String anoLectivo) throws SQLException {
		return processQuery(Q_SELECT_HORAS, codInstituicao, anoLectivo, null);
	}
	
	@Override
	public ConfiguracaoHorarioData findPrimaryKey(Integer cdInstituic, String cdLectivo,
									              Integer diaSemana, Integer hrInicio) throws SQLException {
		ConfiguracaoHorarioData res = null;		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_PK);
			// The counter advances after each bind, so the order of these calls must match the
			// placeholder order in Q_FIND_BY_PK.
			int i = 1;
			prepStat.setInt(i++, cdInstituic); 
			prepStat.setString(i++, cdLectivo);
			prepStat.setInt(i++, diaSemana);
			prepStat.setInt(i++, hrInicio);
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = curRowData(resSet, DATA_OBJECT_CLASS);	
			
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
	
	
	/**
	 * The query must have exactly two placeholders: institution first, year second. The language
	 * argument is never bound. The empty list is replaced by whatever curListRowsData returns.
	 */
	private ArrayList<ConfiguracaoHorarioData> processQuery(String query, Integer codInstituicao, String anoLectivo, String language) throws SQLException {
		ArrayList<ConfiguracaoHorarioData> res = new ArrayList<ConfiguracaoHorarioData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			int pos = 1;
			prepStat = conn.prepareStatement(query);

			// A null codInstituicao fails on unboxing here, before the statement executes.
			prepStat.setInt(pos++, codInstituicao);
			prepStat.setString(pos++, anoLectivo);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}
}
