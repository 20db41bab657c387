package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.DocumentoData;
import model.dao.DaoHome;

/**
 * Documents that can be requested, by document type and course (CXA.T_DOCUMENTOS_CURSO).
 */
public class DocumentoOracleHome extends DaoHome<DocumentoData> {

	private static DocumentoOracleHome instance = new DocumentoOracleHome();

	public static DocumentoOracleHome getHome() {
		return instance;
	}

	/**
	 * The alias must match a String setter on DocumentoData, ignoring case. A column with no
	 * setter is skipped without error, so a renamed alias leaves the field unset.
	 */
	private static final String Q_FIND_BY_TIPO_CURSO = "SELECT CD_DOCUMENTO AS CodDocumento FROM CXA.T_DOCUMENTOS_CURSO "
			+ "WHERE TIPO_DOCUMENTO = ? AND CD_CURSO = ? ORDER BY CD_DOCUMENTO";

	/**
	 * Serves AuthorizedDiploma, which passes a document type ("D": diploma) and a course code.
	 */
	public ArrayList<DocumentoData> findDocumentos(String tipoDocumento, Integer cdCurso) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(Q_FIND_BY_TIPO_CURSO);
			ps.setString(1, tipoDocumento);
			ps.setObject(2, cdCurso);
			// A type and course with no documents give an empty list, never null.
			return curListRowsData(ps.executeQuery(), DocumentoData.class);
		} finally {
			conn.close();
		}
	}
}
