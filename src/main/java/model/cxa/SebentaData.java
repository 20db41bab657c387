/*
 * Plain holder pairing a code with a text for each of five things: codDocumento/documento,
 * codCurso/curso, codPlano/plano, codRamo/ramo and codDisciplina/disciplina. It has accessors for
 * each and a toString that prints every field. Unlike the two other holders in this package, it
 * does not implement Serializable.
 */
package model.cxa;

public class SebentaData
{

  /**
   * Each cod field sits next to the text field of the same name, but nothing keeps the two in
   * step. Setting one leaves the other unchanged.
   */
  private String codDocumento;
  private String documento;
  private String codCurso;
  private String curso;
  private String codPlano;
  private String plano;
  private String codRamo;
  private String ramo;
  private String codDisciplina;
  private String disciplina;

  @Override
  public String toString()
  {
    // Output starts with codCurso, then codDocumento and the rest in declaration order, with null
    // fields shown as null, e.g. SebentaData{codCurso=null,codDocumento=12,documento=null,...}.
    StringBuffer buf = new StringBuffer();
    buf.append("SebentaData");
    buf.append("{codCurso=").append(codCurso);
    buf.append(",codDocumento=").append(codDocumento);
    buf.append(",documento=").append(documento);
    buf.append(",curso=").append(curso);
    buf.append(",codPlano=").append(codPlano);
    buf.append(",plano=").append(plano);
    buf.append(",codRamo=").append(codRamo);
    buf.append(",ramo=").append(ramo);
    buf.append(",codDisciplina=").append(codDisciplina);
    buf.append(",disciplina=").append(disciplina);
    buf.append('}');
    return buf.toString();
  }

  public String getCodCurso()
  {
    return codCurso;
  }

  public void setCodCurso(String codCurso)
  {
    this.codCurso = codCurso;
  }

  public String getCodDisciplina()
  {
    return codDisciplina;
  }

  public void setCodDisciplina(String codDisciplina)
  {
    this.codDisciplina = codDisciplina;
  }

  public String getCodDocumento()
  {
    return codDocumento;
  }

  public void setCodDocumento(String codDocumento)
  {
    this.codDocumento = codDocumento;
  }

  public String getCodPlano()
  {
    return codPlano;
  }

  public void setCodPlano(String codPlano)
  {
    this.codPlano = codPlano;
  }

  public String getCodRamo()
  {
    return codRamo;
  }

  public void setCodRamo(String codRamo)
  {
    this.codRamo = codRamo;
  }

  public String getCurso()
  {
    return curso;
  }

  public void setCurso(String curso)
  {
    this.curso = curso;
  }

  public String getDisciplina()
  {
    return disciplina;
  }

  public void setDisciplina(String disciplina)
  {
    this.disciplina = disciplina;
  }

  public String getDocumento()
  {
    return documento;
  }

  public void setDocumento(String documento)
  {
    this.documento = documento;
  }

  public String getPlano()
  {
    return plano;
  }

  public void setPlano(String plano)
  {
    this.plano = plano;
  }

  public String getRamo()
  {
    return ramo;
  }

  public void setRamo(String ramo)
  {
    this.ramo = ramo;
  }
}
