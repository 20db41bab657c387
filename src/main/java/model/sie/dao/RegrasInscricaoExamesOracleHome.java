/*
 * Sends a student's exam enrolments to the database procedure PROCESSA_INSCRICOES_EPOCA and turns
 * the strings it returns into RegrasInscricaoExamesData objects. processarInscricoesExame, reached
 * through the getHome instance, encodes each DadosInscricoes as a semicolon-separated string. It
 * binds those strings as an array together with year, course and student. It then parses each
 * result as an error row or a rule row and keeps each rule key once, in returned order. Each call
 * obtains and closes its own connection.
 */
package model.sie.dao;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import tasks.sienet.baselogic.DadosInscricoes;

import util.sql.OracleUtilDBFunctions;

public class RegrasInscricaoExamesOracleHome extends RegrasInscricaoExamesHome
{
  /**
   * Parameter 1 is the returned array (:RES); the four ? markers are parameters 2 to 5.
   */
  private static final String CALL_PROCESSAR_INSCRICAO = "BEGIN  :RES:=WEB_SIE.P_MANU_WEB_SIE.PROCESSA_INSCRICOES_EPOCA(?,?,?,?);  END;";

  private static RegrasInscricaoExamesOracleHome instance = null;
  
  /**
   * Creates the one instance on the first call, under the class lock.
   */
  public static synchronized RegrasInscricaoExamesOracleHome getHome()
  {
    if(instance == null)
    {
      synchronized (RegrasInscricaoExamesOracleHome.class)
      {
        if(instance == null)
        {
          synchronized (RegrasInscricaoExamesOracleHome.class)
          {
            instance = new RegrasInscricaoExamesOracleHome();
          }
        }
      }
    }
    
    return instance;
  }

  /**
   * cdCurso and cdAluno must not be null, as they are unboxed when bound; cdGruAva and cdAvalia
   * are written into every element.
   */
  public ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdGruAva, Integer cdAvalia, ArrayList<DadosInscricoes> inscricoes)
  throws SQLException
  {
    final String ELEMENT_SEPARATOR = "-";
    final String DATA_SEPARATOR = ";";
    
    ArrayList<RegrasInscricaoExamesData> result = new ArrayList<RegrasInscricaoExamesData>();
    
    Connection conn = null;
    CallableStatement callStat = null;
    
    int pos = 1;
    
    try
    {
      conn    = SigesNetDataUtil.getSigesConnection();
      
      String[] elements = new String[inscricoes.size()];
      
      String inscricoesStr = "";
      
      for(int i = 0; i < inscricoes.size(); i++)
      {
        DadosInscricoes inscricao = inscricoes.get(i);
        
        if(!"".equals(inscricoesStr))
        {
          inscricoesStr += ELEMENT_SEPARATOR;
        }
        
        // Nine values, each followed by ';': duration, discipline, cdGruAva, cdAvalia, year, class
        // (empty when null or blank), config id, info and type. For example, S1, 101, 2, 3, L1, no
        // class, 5, X, N gives "S1;101;2;3;L1;;5;X;N;".
        elements[i] = inscricao.cdDuracao + DATA_SEPARATOR + "" +
                     inscricao.cdDiscip  + DATA_SEPARATOR + "" +
                     cdGruAva            + DATA_SEPARATOR + "" +
                     cdAvalia            + DATA_SEPARATOR + "" +
                     inscricao.cdLectivo + DATA_SEPARATOR +
                     (inscricao.getCdTurma() != null && !"".equals(inscricao.getCdTurma()) ? inscricao.getCdTurma() : "")  + DATA_SEPARATOR +
                     inscricao.getConfigId() + DATA_SEPARATOR +
                     inscricao.getInfoDiscip() + DATA_SEPARATOR + 
                     inscricao.getTipoDisciplina() + DATA_SEPARATOR;
      }
      
      callStat = conn.prepareCall(RegrasInscricaoExamesOracleHome.CALL_PROCESSAR_INSCRICAO);
      
      Array sqlArray = OracleUtilDBFunctions.getInstance().getInputArray(conn, "CSE.VALIDA_REGRAS_RESULT", elements);
      
      callStat.registerOutParameter(pos++, Types.ARRAY, "CSE.VALIDA_REGRAS_RESULT");
      callStat.setString(pos++, cdLectivo);
      callStat.setInt(pos++, cdCurso.intValue());
      callStat.setLong(pos++, cdAluno.longValue());
      callStat.setArray(pos++, sqlArray);
      
      callStat.execute();
      
      // Index 1 is the out parameter registered above; its elements are read as strings.
      Array simpleArray = callStat.getArray(1);
      String[] values = (String[]) simpleArray.getArray();
      
      ArrayList<String> regrasAdicionadas = new ArrayList<String>();
      
      final String ERROR_MSG = "ERROR_INSC_EPOCA-";
      
      for(int i = 0; i < values.length; i++)
      {
        RegrasInscricaoExamesData regraInscricaoExames = new RegrasInscricaoExamesData();

        int valuePos = 0;
        String value = values[i];
        String[] valor = value.split(DATA_SEPARATOR);
        // A row containing ERROR_INSC_EPOCA- is an error row: its first field is that prefix plus
        // the description, followed by seven fields. cdRegra, valor and total stay unset.
        if(value.contains(ERROR_MSG))
        {
          regraInscricaoExames.setDsRegra(valor[valuePos++].substring(ERROR_MSG.length()));
          regraInscricaoExames.setCdPeriodo(valor[valuePos++]);
          regraInscricaoExames.setDsPeriodo(valor[valuePos++]);
          regraInscricaoExames.setCdDiscip(valor[valuePos++]);
          regraInscricaoExames.setDsDiscip(valor[valuePos++]);
          regraInscricaoExames.setCdGruAva(valor[valuePos++]);
          regraInscricaoExames.setCdAvalia(valor[valuePos++]);
          regraInscricaoExames.setDsGruAva(valor[valuePos++]);
          regraInscricaoExames.setTipoRegra("ERROR");
        }
        else
        {
          // A rule row has twelve fields, the last being the rule type; split drops trailing empty
          // fields, so all twelve must be present with a non-empty last one.
          regraInscricaoExames.setCdPeriodo(valor[valuePos++]);
          regraInscricaoExames.setDsPeriodo(valor[valuePos++]);
          regraInscricaoExames.setCdDiscip(valor[valuePos++]);
          regraInscricaoExames.setDsDiscip(valor[valuePos++]);
          regraInscricaoExames.setCdGruAva(valor[valuePos++]);
          regraInscricaoExames.setCdAvalia(valor[valuePos++]);
          regraInscricaoExames.setDsGruAva(valor[valuePos++]);
          regraInscricaoExames.setCdRegra(valor[valuePos++]);
          regraInscricaoExames.setDsRegra(valor[valuePos++]);
          regraInscricaoExames.setValor(valor[valuePos++]);
          regraInscricaoExames.setTotal(valor[valuePos++]);
          regraInscricaoExames.setTipoRegra(valor[valuePos++]);
        }

        // Dedup key of cdDiscip, cdAvalia, cdGruAva, cdRegra, dsRegra, total and valor joined by
        // '_'; two rows both giving 101_3_2_R1_Min_10_4 yield only the first.
        String regraAdicionar = regraInscricaoExames.getCdDiscip() + "_" + regraInscricaoExames.getCdAvalia() + "_" + 
                                regraInscricaoExames.getCdGruAva() + "_" + regraInscricaoExames.getCdRegra() + "_" +
                                regraInscricaoExames.getDsRegra()  + "_" + regraInscricaoExames.getTotal()   + "_" +
                                regraInscricaoExames.getValor();
        
        if(!regrasAdicionadas.contains(regraAdicionar))
        {
          regrasAdicionadas.add(regraAdicionar);
          
          result.add(regraInscricaoExames);
        }
      }
    }
    finally
    {
      // Separate try blocks let the connection close even if closing the statement fails; close
      // errors are discarded.
      try{callStat.close();callStat=null;}catch(Throwable t){}
      try{conn.close();conn=null;}catch(Throwable t){}
    }
    return result;
  }

}
