/*
 * Implements SIEFactory for Oracle by forwarding each call to a singleton home. Enrolment queries
 * and changes go to InscricaoExamesDiscipOracleHome, status lookups to
 * StatusInscricaoExameOracleHome, and rule processing to RegrasInscricaoExamesOracleHome. Its only
 * logic of its own is building the period map for single-period queries and picking one status
 * from a list. It keeps no state, so calls can come in any order.
 */
package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import tasks.sienet.baselogic.DadosInscricoes;

import util.sql.OrderByClause;

/**
 * Package-private; other packages get it as an SIEFactory from SIEFactoryHome.getFactory.
 */
class SIEFactoryOracle implements SIEFactory
{
  public ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, OrderByClause orderBy)
  throws SQLException
  {
    // Wraps the single period as a map key with an empty value. An empty period gives an empty
    // map, while a null period fails the equals test and is put as a null key.
    HashMap<String, String> periodos = new HashMap<String, String>();
    
    if(!"".equals(periodo))
    {
      periodos.put(periodo, "");
    }
    
    // Passes null for the fifth to seventh arguments; only the overloads with a status list fill
    // the seventh.
    return InscricaoExamesDiscipOracleHome.getHome().findInscricaoExames(cdLectivo, periodos, cdAluno, cdCurso, null, null, null, orderBy);
  }
  
  public ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, HashMap<String, String> periodos, Long cdAluno, Integer cdCurso, OrderByClause orderBy)
  throws SQLException
  {
    return InscricaoExamesDiscipOracleHome.getHome().findInscricaoExames(cdLectivo, periodos, cdAluno, cdCurso, null, null, null, orderBy);
  }

  public ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, ArrayList<String> status, OrderByClause orderBy)
  throws SQLException
  {
    // Unlike the overload without status, the period is added even when empty, so "" becomes a
    // key.
    HashMap<String, String> periodos = new HashMap<String, String>();
    periodos.put(periodo, "");
    
    return InscricaoExamesDiscipOracleHome.getHome().findInscricaoExames(cdLectivo, periodos, cdAluno, cdCurso, null, null, status, orderBy);
  }
  
  public ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, HashMap<String, String> periodos, Long cdAluno, Integer cdCurso, ArrayList<String> status, OrderByClause orderBy)
  throws SQLException
  {
    return InscricaoExamesDiscipOracleHome.getHome().findInscricaoExames(cdLectivo, periodos, cdAluno, cdCurso, null, null, status, orderBy);
  }
  
  public boolean getDisciplinaInscritaExame(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip)
  throws SQLException
  {
    return InscricaoExamesDiscipOracleHome.getHome().findDisciplinaInscritaExame(cdLectivo, periodo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip);
  }
  
  public String[] actualizaInscricaoExames(List<InscricaoExamesDiscipData> updateData, String anoLectivo, Integer cdCurso, Long cdAluno)
  throws SQLException
  {
    return InscricaoExamesDiscipOracleHome.getHome().actualizaInscricaoExames(updateData, anoLectivo, cdCurso, cdAluno);
  }
 
  
  public void insertInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Integer cdStaInsExam)
  throws SQLException
  {
    InscricaoExamesDiscipOracleHome.getHome().insertInscricaoExames(cdLectivo,
                                                                    cdAluno,
                                                                    cdCurso,
                                                                    cdGruAva,
                                                                    cdAvalia,
                                                                    cdDiscip,
                                                                    cdDuracao,
                                                                    cdStaInsExam);
  }

  public void deleteInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Date dtInscricao)
  throws SQLException
  {
    // Deletion also takes the enrolment date, where insert takes a status code instead.
    InscricaoExamesDiscipOracleHome.getHome().deleteInscricaoExames(cdLectivo,
    																cdAluno,
    																cdCurso,
    																cdGruAva,
    																cdAvalia,
    																cdDiscip,
    																cdDuracao,
    																dtInscricao);
  }
  
  public void updateInscricaoExamesStatus(InscricaoExamesDiscipData updateData, Integer newCdStatus, Integer oldCdStatus)
  throws SQLException
  {
    // This overload does not pass contemAvaliacao; the four-argument overload below does.
    InscricaoExamesDiscipOracleHome.getHome().updateInscricaoExamesStatus(updateData, newCdStatus, oldCdStatus);
  }

  public ArrayList<StatusInscricaoExameData> getStatusInscricaoExames()
  throws SQLException
  {
    // A null type makes the home omit its WHERE clause, so every status row is returned.
    return StatusInscricaoExameOracleHome.getHome().findStatusInscricaoExames(null);
  }
  
  public StatusInscricaoExameData getStatusInscricaoExames(String cdTipo)
  throws SQLException
  {
    ArrayList<StatusInscricaoExameData> result = StatusInscricaoExameOracleHome.getHome().findStatusInscricaoExames(cdTipo);
    
    // Returns the first match, or null when the type has no row. The query has no ORDER BY, so
    // among several matches the first is whichever row the database returns first.
    if(result.size() > 0)
    {
      return result.get(0);
    }
    
    return null;
  }
  
  public void updateInscricaoExamesStatus(InscricaoExamesDiscipData updateData, Integer newCdStatus, Integer oldCdStatus, boolean contemAvaliacao)
  throws SQLException
  {
    InscricaoExamesDiscipOracleHome.getHome().updateInscricaoExamesStatus(updateData, newCdStatus, oldCdStatus, contemAvaliacao);
  }
  
  public ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdGruAva, Integer cdAvalia, ArrayList<DadosInscricoes> inscricoes)
  throws SQLException
  {
    // The rule list comes back with duplicate rule keys already removed.
    return RegrasInscricaoExamesOracleHome.getHome().processarInscricoesExame(cdLectivo, cdCurso, cdAluno, cdGruAva, cdAvalia, inscricoes);
  }
  
  public ArrayList<InscricaoExamesDiscipData> getAllInscricaoExameFinais(String codLectivo, HashMap<String, String> periodos, Integer codCurso, Long codAluno, Integer codGruAva, Integer codAvalia)
  throws SQLException
  {
    // The argument order here is course before student, the reverse of findInscricaoExames.
    return InscricaoExamesDiscipOracleHome.getHome().findAllInscricaoExameFinais(codLectivo, periodos, codCurso, codAluno, codGruAva, codAvalia);
  }
}
