/*
 * Reads an account through one prepared query, whose aliases come from the FIELD_ constants of
 * ContaCorrenteHome so that DaoHome's setter matching can find them. Each other operation it
 * overrides throws UnsupportedOperationException.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.cxa.ContaCorrenteData;

/**
 * Current accounts in CXA.T_CONTAS_CORRENTES; only the lookup by course and student is supported.
 */
public class ContaCorrenteOracleHome extends ContaCorrenteHome {

	/**
	 * Created eagerly when the class loads, and shared by every caller of getHome.
	 */
	private static ContaCorrenteOracleHome instance = new ContaCorrenteOracleHome();

	public static ContaCorrenteOracleHome getHome() {
		return instance;
	}

	private static final String Q_FIND_BY_CURSO_ALUNO = "SELECT CD_CURSO AS " + FIELD_CD_CURSO + ", CD_ALUNO AS " + FIELD_CD_ALUNO
			+ ", CD_ESTADO AS " + FIELD_CD_ESTADO + " FROM CXA.T_CONTAS_CORRENTES WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	@Override
	public ContaCorrenteData findContaCorrente(Integer cdCurso, Long cdAluno) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(Q_FIND_BY_CURSO_ALUNO);
			ps.setObject(1, cdCurso);
			ps.setObject(2, cdAluno);
			ResultSet rs = ps.executeQuery();
			// The rs.next() call moves to the first row before curRowData maps it. Only that row
			// is used, and null comes back when there is none.
			return rs.next() ? curRowData(rs, DATA_OBJECT_CLASS) : null;
		} finally {
			// Runs even when preparing or executing the query throws, so the connection is
			// released on both paths.
			conn.close();
		}
	}

	@Override
	public ContaCorrenteData findContaCorrente(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object[] getSaldoConta(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Long createContaCorrenteforAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}
}
