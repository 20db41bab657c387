/*
 * Declares the data operations on exam enrolments, their statuses and their rule checks.
 * SIEFactoryHome.getFactory returns the Oracle implementation, which forwards each call to the
 * matching Oracle home. Overloads differ in taking one period string or a map whose keys are
 * periods, and in whether a status list filters the enrolments.
 */
package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import tasks.sienet.baselogic.DadosInscricoes;

import util.sql.OrderByClause;

public abstract interface SIEFactory
{
  /**
   * In the shown implementation an empty period adds no key here, while the overload with a status
   * list always adds the period as a key.
   */
  public abstract ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, OrderByClause orderBy)
  throws SQLException;

  public abstract ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, HashMap<String, String> periodos, Long cdAluno, Integer cdCurso, OrderByClause orderBy)
  throws SQLException;

  public abstract ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, ArrayList<String> status, OrderByClause orderBy)
  throws SQLException;

  public abstract ArrayList<InscricaoExamesDiscipData> getInscricaoExames(String cdLectivo, HashMap<String, String> periodos, Long cdAluno, Integer cdCurso, ArrayList<String> status, OrderByClause orderBy)
  throws SQLException;

  public abstract boolean getDisciplinaInscritaExame(String cdLectivo, String periodo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip)
  throws SQLException;
  
  /**
   * Applies a list of enrolment changes for one student, course and year and returns the array of
   * strings produced by the Oracle home.
   */
  public abstract String[] actualizaInscricaoExames(List<InscricaoExamesDiscipData> updateData, String anoLectivo, Integer cdCurso, Long cdAluno)
  throws SQLException;

  public abstract void insertInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Integer cdStaInsExam)
  throws SQLException;

  public abstract void deleteInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Date dtInscricao)
  throws SQLException;

  public abstract void updateInscricaoExamesStatus(InscricaoExamesDiscipData updateData, Integer newCdStatus, Integer oldCdStatus)
  throws SQLException;
  
  public abstract void updateInscricaoExamesStatus(InscricaoExamesDiscipData updateData, Integer newCdStatus, Integer oldCdStatus, boolean contemAvaliacao)
  throws SQLException;

  public abstract ArrayList<StatusInscricaoExameData> getStatusInscricaoExames()
  throws SQLException;

  /**
   * Returns the first status whose type matches cdTipo, or null when none does.
   */
  public abstract StatusInscricaoExameData getStatusInscricaoExames(String cdTipo)
  throws SQLException;
   
  /**
   * Checks the enrolments against the database rules and returns one entry per distinct rule
   * result, errors included.
   */
  public abstract ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdGruAva, Integer cdAvalia, ArrayList<DadosInscricoes> inscricoes)
  throws SQLException;
  
  public abstract ArrayList<InscricaoExamesDiscipData> getAllInscricaoExameFinais(String codLectivo, HashMap<String, String> periodos, Integer codCurso, Long codAluno, Integer codGruAva, Integer codAvalia)
  throws SQLException;

}
