/*
 * Holds one row read by StatusInscricaoExameOracleHome: status code, status description and type
 * code, all strings and null until set. The query's column aliases match these property names.
 */
package model.sie.dao;

import model.dao.ObjectData;

public class StatusInscricaoExameData extends ObjectData
{
  private String cdStaInscExame = null;
  private String dsStaInscExame = null;
  private String cdTipo = null;
  

  public String getCdStaInscExame()
  {
    return this.cdStaInscExame;
  }

  public void setCdStaInscExame(String cdStaInscExame)
  {
    this.cdStaInscExame = cdStaInscExame;
  }
  
  public String getCdTipo()
  {
    return this.cdTipo;
  }

  public void setCdTipo(String cdTipo)
  {
    this.cdTipo = cdTipo;
  }

  public String getDsStaInscExame()
  {
    return this.dsStaInscExame;
  }

  public void setDsStaInscExame(String dsStaInscExame)
  {
    this.dsStaInscExame = dsStaInscExame;
  }
}
