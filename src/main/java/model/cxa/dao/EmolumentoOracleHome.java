package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.cxa.EmolumentoData;
import model.dao.DaoHome;

/**
 * Fee values (CXA.T_VALORES_EMOLUMENTOS) per fee, course and school year; a row for one student overrides the
 * course's row (CD_ALUNO null).
 */
public class EmolumentoOracleHome extends DaoHome<EmolumentoData> {

	private static EmolumentoOracleHome instance = new EmolumentoOracleHome();

	public static EmolumentoOracleHome getHome() {
		return instance;
	}

	/**
	 * NULLS LAST puts the student's own row before the course row, so the first row is the
	 * override. A null cdAluno matches no CD_ALUNO and leaves only the course row.
	 */
	private static final String Q_VALOR = "SELECT VALOR AS Valor FROM CXA.T_VALORES_EMOLUMENTOS "
			+ "WHERE CD_CURSO = ? AND (CD_ALUNO = ? OR CD_ALUNO IS NULL) AND CD_LECTIVO = ? AND CD_EMOLUMENTO = ? "
			+ "ORDER BY CD_ALUNO NULLS LAST";

	/**
	 * Serves SIENetUtil.getEmolumento, which passes course, student, school year and fee code; null when the fee has
	 * no value for them.
	 */
	public EmolumentoData findValorEmolumento(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdEmolumento)
			throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(Q_VALOR);
			ps.setObject(1, cdCurso);
			ps.setObject(2, cdAluno);
			ps.setString(3, cdLectivo);
			ps.setObject(4, cdEmolumento);
			ResultSet rs = ps.executeQuery();
			// Only that first row is read. No row at all gives null.
			return rs.next() ? curRowData(rs, EmolumentoData.class) : null;
		} finally {
			conn.close();
		}
	}
}
