package model.csh.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

/**
 * Class types (theory "T", practice "P", theory-practice "TP", lab "L"...) in CSH.T_TBTIPO_AULA, keyed by the
 * letters a class group's code starts with.
 */
public class TipoAulaHome extends DaoHome<TipoAulaData> {

	/**
	 * Created once when the class loads; every caller shares it through getHome.
	 */
	private static TipoAulaHome instance = new TipoAulaHome();

	public static TipoAulaHome getHome() {
		return instance;
	}

	private static final String Q_FIND_BY_SIGLA = "SELECT CD_TIPO_AULA AS CodTipoAula FROM CSH.T_TBTIPO_AULA WHERE SIGLA = ?";

	/**
	 * The class type letters of a class group code ("TP2" gives "TP"); null when the code does not start with one.
	 */
	public static String getCdTipoAula(String cdTurma) {
		if (cdTurma == null)
			return null;
		// Trims, cuts at the first non-letter and upper-cases: " tp2 " gives "TP", and "2TP" gives
		// "", so null.
		String sigla = cdTurma.trim().replaceFirst("[^A-Za-z].*$", "").toUpperCase();
		return sigla.length() == 0 ? null : sigla;
	}

	public TipoAulaData findTipoAula(String sigla) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(Q_FIND_BY_SIGLA);
			ps.setString(1, sigla);
			ResultSet rs = ps.executeQuery();
			// Only the first matching row is read; no matching row gives null.
			return rs.next() ? curRowData(rs, TipoAulaData.class) : null;
		} finally {
			// Closed in finally, so the connection is closed even when the query throws.
			conn.close();
		}
	}
}
