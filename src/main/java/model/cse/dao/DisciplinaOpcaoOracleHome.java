package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.SigesNetDataUtil;

/**
 * Oracle implementation of the optional-discipline lookups; each method opens its own connection and
 * closes it before returning.
 */
public class DisciplinaOpcaoOracleHome extends DisciplinaOpcaoHome {
	// queries...
	private final String Q_FIND_BY_ID
		= " select do.cd_grupo as CdGrupo, do.cd_discip as CdDiscip"
		+ "      , do.cd_tipdis as CdTipDis, do.cd_duracao as CdDuracao"
		+ "      , do.cd_activa as CdActiva, do.nr_coefici as NrCoefici, do.nr_credito as NrCredito"
		+ " from cse.t_disopcao do"
		+ " where do.cd_grupo = ?"
		+ " and do.cd_discip = ?"
		;
	private final String Q_FIND_INFO_DIS_OPC
		="select "
				+" P.CD_DISCIP AS CdDiscip,"
				+"  MANU_CSE.DEVOLVE_DS_DISCIP(P.CD_DISCIP) AS DsDisciplina,"
				+"  NVL((SELECT D.DS_ABREVIATURA"
				+" FROM CSE.T_TBDISCIP D"
				+" WHERE D.CD_DISCIP = P.CD_DISCIP), siges.p_strings.resumir_nome(MANU_CSE.DEVOLVE_DS_DISCIP(P.CD_DISCIP),15,'')) AS AbrevDiscip"
				+" from cse.t_disopcao P";

	private static DisciplinaOpcaoOracleHome instance=null;


	/**
	 * The method is already synchronized on the class, so the inner checks and blocks add nothing;
	 * every caller gets the one shared instance.
	 */
	public synchronized static DisciplinaOpcaoOracleHome getHome() {
		if (instance == null) {
			synchronized(DisciplinaOpcaoOracleHome.class) {
				if (instance == null) {
					synchronized(DisciplinaOpcaoOracleHome.class) {
						instance = new DisciplinaOpcaoOracleHome();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Devolve uma disciplina a partir da chave primária
	 * @param codigoGrupo codigo do grupo de opcao
	 * @param codigoDisciplina código da disciplina opção...
	 * @return DisciplinaOpcaoData com os dados da disciplina opção ou null
	 * 		se não encontrar...
	 * @throws SQLException qualquer problema na query...
	 */
	@Deprecated
	@Override
	public DisciplinaOpcaoData findDisciplinaOpcaoById(Integer codigoGrupo, Long codigoDisciplina) throws SQLException {
		// Stays null when no row matches the group and discipline pair.
		DisciplinaOpcaoData res=null;
		Connection conn=null;
		PreparedStatement prepStat=null;
		try {
			conn=SigesNetDataUtil.getSigesConnection();
			prepStat=conn.prepareStatement(Q_FIND_BY_ID);
			// codigoGrupo and codigoDisciplina are unboxed here, so a null argument throws
			// NullPointerException before the query runs.
			prepStat.setInt(1, codigoGrupo);
			prepStat.setLong(2, codigoDisciplina);
			ResultSet resSet=prepStat.executeQuery();
			if(resSet.next())
				res=curRowData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if(prepStat!=null)
					prepStat.close();
			} catch(Throwable t) {
			}
			// Close failures are swallowed so they cannot hide an exception from the try block.
			try {
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
			}
		}
		return res;

	}

	@Override
	public HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException {
		HashMap<String, DisciplinaOpcaoData> objDisData= new HashMap<String, DisciplinaOpcaoData>();
		DisciplinaOpcaoData discData;
		Connection conn=null;
		PreparedStatement prepStat=null;
		String strKeys="";
		int i=0;
		try {
			conn=SigesNetDataUtil.getSigesConnection();
			
			// The key is matched as the concatenation "group-discipline", e.g. group 3 and discipline 1205
			// become "3-1205"; the strings set below must use the same format.
			strKeys=" WHERE cd_grupo || '-' || cd_discip IN (";
			
			// An empty list would give "IN ()", which is invalid SQL, so a single text literal that
			// matches no key is put in its place and no parameters are bound.
			if(listDiscOpc.size()==0){
				strKeys+="'-1'";
			}
			
			for(DisciplinaOpcaoData discObj : listDiscOpc){
				// One placeholder per list element, comma separated, e.g. three elements give
				// "(?,?,?)".
				if(i!=0){
					strKeys+=",";
				}
				strKeys+="?";
				i++;
			}
			strKeys+=")";

			prepStat=conn.prepareStatement(Q_FIND_INFO_DIS_OPC.concat(strKeys));
			// cada chave grupo-disciplina e passada como parametro
			i=1;
			for(DisciplinaOpcaoData discObj : listDiscOpc){
				// Parameter order follows the same iteration as the placeholder loop above.
				prepStat.setString(i++, discObj.getCdGrupo()+"-"+discObj.getCdDiscip());
			}
			ResultSet resSet=prepStat.executeQuery();
			while(resSet.next()){
				discData=new DisciplinaOpcaoData();
				discData.setCdDiscip(resSet.getString("CdDiscip"));
				discData.setDsDisciplina(resSet.getString("DsDisciplina"));
				discData.setAbrevDiscip(resSet.getString("AbrevDiscip"));
				// Keyed by discipline code only, so when two groups share a discipline the later row
				// replaces the earlier one.
				objDisData.put(discData.getCdDiscip(), discData);
			}
		} finally {
			try {
				if(prepStat!=null)
					prepStat.close();
			} catch(Throwable t) {
			}
			try {
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
			}
		}
		return objDisData;
	}
}
