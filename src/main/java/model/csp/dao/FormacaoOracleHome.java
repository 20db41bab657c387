/*
 * Runs two Oracle queries on the training table for one employee: one counts the rows, the other
 * fetches them with descriptions resolved by database functions. Both methods follow the same
 * path. They open a connection from SigesNetDataUtil, bind the employee code and execute, then
 * close the statement and the connection in finally. getHome hands out a single shared instance.
 */
package model.csp.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class FormacaoOracleHome extends FormacaoHome{

	/**
	 * count(*) with no GROUP BY returns exactly one row, holding 0 when the employee has no
	 * records.
	 */
	private final String Q_COUNT_FORMACOES =
			 " select count(*)"+
			 " from csp.t_formacao f"+
			 " where f.cd_funcionario = ? ";
	
	/**
	 * Column labels are concatenated from the FIELD_ constants, so changing a constant's value
	 * changes the label the result set reports for that column.
	 */
	private final String Q_FIND_FORMACOES = 
			" select f.ds_curso as "+this.FIELD_CURSO_FORMACAO+", "+
			"        f.ds_local as "+this.FIELD_LOCAL+", "+
			"        f.cd_pais as "+this.FIELD_CD_PAIS+", "+
			"        csp.p_manu_csp.devolve_ds_tbpais(f.cd_pais) as "+this.FIELD_CD_PAIS_FMT+", "+
			"        f.cd_tipo as "+this.FIELD_TIPO+", "+
			"        csp.p_manu_csp.tipo_formacao(f.cd_tipo) as "+this.FIELD_TIPO_FMT+", "+
			"        f.hr_duracao as "+this.FIELD_HORAS_DURACAO+", "+
			"        f.nr_dias as "+this.FIELD_NUM_DIAS+","+
			"        f.cd_class_qual as "+this.FIELD_CLASSIFICACAO+", "+
			"        csp.p_manu_csp.devolve_ds_tbclass_qual(f.cd_class_qual) as "+this.FIELD_CLASSIFICACAO_FMT+", "+
			"        cxa.p_manu_cxa.desc_moeda(f.cd_valor,f.cd_moeda) as "+this.FIELD_VALOR+", "+
			"        to_char(f.dt_inicio,'DD-MM-YYYY') as "+this.FIELD_DATA_INICIO+", "+
			"        to_char(f.dt_fim,'DD-MM-YYYY') as "+this.FIELD_DATA_FIM+" "+
			" from csp.t_formacao f where f.cd_funcionario = ? ";
	
	private static FormacaoOracleHome instance = null;
	
	public FormacaoOracleHome() {
	}
	
	/**
	 * The method is static synchronized, so concurrent first calls create only one instance. The
	 * public constructor still allows other instances to be created.
	 */
	static synchronized public FormacaoOracleHome getHome(){
		
		if(instance == null)
		{
			synchronized(FormacaoOracleHome.class)
			{
				if(instance ==null)
				{
					synchronized(FormacaoOracleHome.class)
					{
						instance = new FormacaoOracleHome();
					}
				}
			}
		}
		return instance;
		
	}
	
	@Override
	public long countFormacaoFunc(Integer codFunc) 
	throws SQLException{
		long res = 0;
		// Select Variables
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_COUNT_FORMACOES);
			// setInt takes an int, so codFunc is unboxed here. A null code throws
			// NullPointerException before the query runs.
			prepStat.setInt(1, codFunc);
			ResultSet resSet = prepStat.executeQuery();
			// res keeps its initial 0 only if no row comes back.
			if(resSet.next()){
				res = resSet.getLong(1);
			}	
			
		}finally{
			// Each close has its own catch, so a failure closing the statement does not skip
			// closing the connection. That includes the case where the statement was never
			// created. It also does not replace an exception already thrown from the try.
			try{prepStat.close();}catch(Throwable t){}
			try{conn.close();}catch(Throwable t){}
		}
		
		return res;
		
	}
	
	
	@Override
	public ArrayList<FormacaoData>  findFormacaoFunc(Integer codFunc) 
	throws SQLException {
		
		// Return Variables
		ArrayList<FormacaoData> res = null;
		
		// Select Variables
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_FORMACOES);
			prepStat.setInt(1, codFunc);
			ResultSet resSet = prepStat.executeQuery();
			// The helper receives the open result set before finally closes the statement, so the
			// list has to be fully built inside this try.
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);	
		}finally{
			try{prepStat.close();}catch(Throwable t){}
			try{conn.close();}catch(Throwable t){}
		}
		
		return res;
	}
}
