/*
 * Stores and reads student documents in cse.t_doc_aluno, one row per year, course, student and
 * document id, with the content in a BLOB column. Each method opens its own connection and closes
 * it before returning. Insert creates the row with an empty BLOB and then fills it through the
 * shared DB utility in the same transaction. Update locks the existing row with SELECT FOR UPDATE
 * and overwrites its BLOB through the Oracle driver. Find reads the key columns and copies the
 * BLOB into memory only when asked.
 */
package model.cse.dao;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import model.SigesNetDataUtil;

import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;

import org.jboss.resource.adapter.jdbc.WrappedResultSet;

import util.sql.OracleUtilDBFunctions;
import util.sql.UtilDBFunctions;

public class DocumentosAlunoOracleHome extends DocumentosAlunoHome {
	/**
	 * Shared Oracle utility instance that writes the BLOB content after the insert.
	 */
	private static UtilDBFunctions dbUtil=OracleUtilDBFunctions.getInstance();

	// constantes
	public static String TABLE_DOCUMENTOS = "cse.t_doc_aluno";

	/**
	 * empty_blob() gives the new row a BLOB that the later write in the same transaction fills.
	 */
	public static String INSERT_DOCUMENTO = "insert into cse.t_doc_aluno d(cd_lectivo, cd_curso, cd_aluno, id_documento, documento) values(?,?,?,?,empty_blob())";

	public static String UPDATE_DOCUMENTO = "update cse.t_doc_aluno d set documento=? ";

	public static String Q_FIND_BASE
		= "select d.cd_lectivo as " + FIELD_CD_LECTIVO
		+ ", d.cd_curso as " + FIELD_CD_CURSO
		+ ", d.cd_aluno as " + FIELD_CD_ALUNO
		+ ", d.documento as " + FIELD_DOCUMENTO
		+ ", d.id_documento as " + FIELD_ID_DOCUMENTO
		+ " from cse.t_doc_aluno d";

	public static String Q_FIND_BASE_NO_DOC
		= "select d.cd_lectivo as " + FIELD_CD_LECTIVO
		+ ", d.cd_curso as " + FIELD_CD_CURSO
		+ ", d.cd_aluno as " + FIELD_CD_ALUNO
		+ ", d.documento as " + FIELD_DOCUMENTO
		+ ", " +" from cse.t_doc_aluno d";

	/**
	 * Has no leading "where", so each caller prepends it, and its four placeholders are bound in
	 * this order.
	 */
	public static String WHERE_FULL = " d.cd_lectivo = ? "
			+ " and d.cd_curso = ?"
			+ " and d.cd_aluno = ?"
			+ " and d.id_documento = ? ";

	private static DocumentosAlunoOracleHome instance=null;

	/**
	 * Returns the single shared instance, creating it on the first call; the synchronized method
	 * lets only one caller create it.
	 */
	public synchronized static DocumentosAlunoOracleHome getHome() {
		if (instance == null) {
			synchronized(DocumentosAlunoOracleHome.class) {
				if (instance == null) {
					synchronized(DocumentosAlunoOracleHome.class) {
						instance = new DocumentosAlunoOracleHome();
					}
				}
			}
		}
		return instance;
	}


	@Override
	public DocumentosAlunoData findDocumentosAlunoById(String cdLectivo, Long cdAluno, Integer cdCurso, String idDocumento, boolean loadDocumento) throws SQLException {
		DocumentosAlunoData res=null;
		Connection conn=null;
		PreparedStatement prepStat=null;
		InputStream is=null;
		try {
			String query=Q_FIND_BASE+" where "+WHERE_FULL;
			conn=SigesNetDataUtil.getSigesConnection();
			int pos=1;
			prepStat=conn.prepareStatement(query);
			// Bind order follows WHERE_FULL (year, course, student, id), not this method's
			// parameter order, which puts cdAluno before cdCurso.
			prepStat.setString(pos++, cdLectivo);
			prepStat.setInt(pos++, cdCurso);
			prepStat.setLong(pos++, cdAluno);
			prepStat.setString(pos++, idDocumento);
			ResultSet resSet=prepStat.executeQuery();
			if((resSet!=null)&&resSet.next()){
				res=new DocumentosAlunoData();
				res.setCdLectivo(resSet.getString(FIELD_CD_LECTIVO).toString());
				res.setCdCurso(resSet.getString(FIELD_CD_CURSO).toString());
				res.setCdAluno(resSet.getString(FIELD_CD_ALUNO).toString());
				res.setIdDocumento(resSet.getString(FIELD_ID_DOCUMENTO).toString());
				if(loadDocumento){
					java.sql.Blob blob=resSet.getBlob(FIELD_DOCUMENTO);
					byte[] blobData=null;
					if(blob!=null){
						// JDBC Blob positions start at 1, so this reads every byte from the first,
						// and the whole document is held in memory.
						blobData=blob.getBytes(1, (int)blob.length());
					}
					// With a null BLOB blobData stays null and so does the document.
					is=(blobData==null)?null:new java.io.ByteArrayInputStream(blobData);
					res.setDocumento(is);
				}
			}
		} finally {
			try {
				if(prepStat!=null)
					prepStat.close();
			} catch(Throwable t) {
				// silent...
			}
			try {
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
				// silent...
			}
		}
		return res;
	}

	@Override
	public void insertDocumentosAluno(DocumentosAlunoData docAluno)
			throws SQLException {
		Connection conn=null;
		boolean auto=true;
		PreparedStatement prepStat=null;

		// Column-name to value pairs that identify the row just inserted, for putBlobByID; the
		// names match the insert's key columns.
		HashMap fieldNameMap = new HashMap();
		fieldNameMap.put("cd_lectivo", docAluno.getCdLectivo());
		fieldNameMap.put("cd_curso", docAluno.getCdCurso());
		fieldNameMap.put("cd_aluno", docAluno.getCdAluno());
		fieldNameMap.put("id_documento",docAluno.getIdDocumento());
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat=conn.prepareStatement(INSERT_DOCUMENTO);
			auto=conn.getAutoCommit();
			// Autocommit is off so that the new row and its content are committed together, or
			// rolled back together in finally.
			conn.setAutoCommit(false);

			int i=1;
			prepStat.setString(i++, docAluno.getCdLectivo());
			prepStat.setString(i++,docAluno.getCdCurso());
			prepStat.setString(i++, docAluno.getCdAluno());
			prepStat.setString(i++, docAluno.getIdDocumento());
			prepStat.executeUpdate();

			try {
				// o blob so e escrito quando existe documento
				if(docAluno.getDocumento()!=null) {
					// The stream is read to its end, whatever available() gives.
					byte [] bytes = docAluno.getDocumento().readAllBytes();
					dbUtil.putBlobByID(conn, TABLE_DOCUMENTOS, fieldNameMap, FIELD_DOCUMENTO, bytes);
				}
				// With no document, the row is committed holding the empty BLOB from the insert.
				conn.commit();
			}
			catch(java.io.IOException e) {
				e.printStackTrace();
				// An IO failure reaches callers as an SQLException that carries only the message.
				throw new SQLException(e.getMessage());
			}
		} finally {
			try {
				if(prepStat!=null)
					prepStat.close();
			} catch(Throwable t) {
				// silent...
			}
			try {
				if(conn!=null) {
					// Rolls back what was not committed (a failed insert), then restores autocommit
					// before close; an exception from any of them is swallowed.
					if(!conn.getAutoCommit())
						conn.rollback();
					conn.setAutoCommit(auto);
					conn.close();
				}
			} catch(Throwable t) {
				// silent...
			}
		}

	}

	@Override
	public void updateDocumentosAluno(DocumentosAlunoData docAluno)
			throws SQLException {
		Connection conn=null;
		PreparedStatement ps=null;
		ResultSet rs=null;
		boolean auto=true;
		try {
			// FOR UPDATE locks the row, so its BLOB can be written within this transaction.
			String putBlobQuery="SELECT d.documento"
					+" FROM "+TABLE_DOCUMENTOS+" d "
					+" WHERE "+WHERE_FULL+" FOR UPDATE ";
			conn=SigesNetDataUtil.getSigesConnection();
			auto=conn.getAutoCommit();
			conn.setAutoCommit(false);
			
			InputStream doc=docAluno.getDocumento();
			// With no document, nothing is queried or written and no commit is issued.
			if(doc!=null){
				// The stream is read before the query, so the row lock is not held while reading.
				byte [] blobData = doc.readAllBytes();
				ps=conn.prepareStatement(putBlobQuery);
				int i=1;
				ps.setString(i++, docAluno.getCdLectivo());
				ps.setString(i++, docAluno.getCdCurso());
				ps.setString(i++, docAluno.getCdAluno());
				ps.setString(i++, docAluno.getIdDocumento());
				rs=ps.executeQuery();
				if(rs.next()){
					// The Oracle BLOB type is reached by unwrapping the JBoss result set, so the
					// cast fails unless the connection comes from that pool.
					BLOB blob=((OracleResultSet)((WrappedResultSet)rs).getUnderlyingResultSet()).getBLOB(1);
					if(blob!=null){
						// trim(0) empties the old content first: if a 10-byte document is replaced
						// by a 4-byte one, no 6 old bytes are left at the end.
						blob.trim(0);
						OutputStream outstream = blob.getBinaryOutputStream();
						outstream.write(blobData);
						outstream.flush();
						outstream.close();
					}
				}else
					System.out.println("Nao encontrou o registo ");
				// Also reached when no row matched, and then there is nothing to commit.
				conn.commit();
			}
		} catch(SQLException e){
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw new SQLException(e.getMessage());
		} finally {
			try {
				if(conn!=null) {
					// Rolls back what a failed write left, so restoring autocommit does not commit it.
					if(!conn.getAutoCommit())
						conn.rollback();
					conn.setAutoCommit(auto);
				}
				if(ps!=null)
					ps.close();
				if(rs!=null)
					rs.close();				
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
				// silent...
			}
		}

	}
}
