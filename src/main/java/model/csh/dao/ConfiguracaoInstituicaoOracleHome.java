/*
 * Oracle implementation of the institution-configuration lookup, shared through one eagerly
 * created instance. It joins the institution configuration with its base schedule row, binds
 * institution and year, and maps the first row found. The statement and connection are closed in a
 * finally block.
 */
package model.csh.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

public class ConfiguracaoInstituicaoOracleHome extends ConfiguracaoInstituicaoHome {
	
	private static ConfiguracaoInstituicaoOracleHome instance = null;

	/**
	 * Returns the instance that the static initializer sets, so callers get the same object on
	 * every call.
	 */
	public static synchronized ConfiguracaoInstituicaoOracleHome getHome() {
		return instance;
	}
	
	/**
	 * The join on ID_CFG_BASE means a configuration without a matching T_CONFIG_BASE_HORARIO row
	 * is not returned.
	 */
	private final String Q_SELECT_CONFIGURACOES = "SELECT CD_INSTITUICAO AS CdInstituicao, " +
													"CI.CD_LECTIVO AS CdLectivo, " +
													"DURACAO_MINIMA AS DuracaoMinima, " +
													"DURACAO_MAXIMA AS DuracaoMaxima, " +
													"HORA_INICIAL AS HoraInicial, " +
													"HORA_FINAL AS HoraFinal, " +
													"HORARIOS_FECHADOS AS HorariosFechados " +
													" FROM CSH.T_CONFIG_INSTITUICAO CI , CSH.T_CONFIG_BASE_HORARIO cfgb "+
													" WHERE CI.ID_CFG_BASE = cfgb.id AND CI.CD_INSTITUICAO = ? " +
													" AND CI.CD_LECTIVO = ? ";

	static {
		// This block follows the field's null initializer in the source, so it runs after it and
		// the instance keeps the new object.
		instance = new ConfiguracaoInstituicaoOracleHome();
	}
	
	@Override
	public ConfiguracaoInstituicaoData findConfiguracoesInstituicao(Integer codInstituicao, String anoLectivo) throws SQLException {
		// Stays null when nothing matches; only the first row is mapped.
		ConfiguracaoInstituicaoData res = null;		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_SELECT_CONFIGURACOES);
			// Binds the institution as an int (a null argument throws on unboxing) and then the
			// year as a string, matching the placeholder order.
			prepStat.setInt(1, codInstituicao); 
			prepStat.setString(2, anoLectivo);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
			
		} finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) { }
			try { if (conn != null) conn.close(); } catch (Throwable t) { }
		}
		
		return res;
	}

}
