/*
 * Holds one status entry: its code, descriptive texts, a short label, entry and exit notification
 * settings and a cancel permission, all stored as strings. Eight public Integer constants give the
 * status codes 1 to 8 under names.
 */
package model.cxa;

import java.io.Serializable;

public class SituacaoRequisicaoData implements Serializable
{

  /**
   * Set explicitly, so serialization uses this value instead of one computed from the class.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Each constant is built with new Integer, which makes a distinct object, so compare with equals
   * or intValue. Using == against another Integer holding the same number gives false.
   */
  public static final Integer  AGUARDA_VALIDACAO = new Integer(1);
  public static final Integer  AGUARDA_PENDENTE = new Integer(2);
  public static final Integer  AGUARDA_PAGAMENTO = new Integer(3);
  public static final Integer  PRODUCAO = new Integer(4);
  public static final Integer  AGUARDA_LEVANTAMENTO = new Integer(5);
  public static final Integer  CONCLUIDO = new Integer(6);
  public static final Integer  CANCELADO = new Integer(7);
  public static final Integer  ENVIADO = new Integer(8);

  /* Data Specific */
  private String codSituacao;
  private String descricao;
  private String resumo;
  private String sigla;
  /**
   * Entry and exit each have a flag, a username and a notification text, all free strings. This
   * class neither reads the flags nor acts on them.
   */
  private String notificarEntrada;
  private String usernameNotificarEntrada;
  private String notificacaoEntrada;
  private String notificarSaida;
  private String usernameNotificarSaida;
  private String notificacaoSaida;
  /**
   * Stored as a string like the other settings, and no accepted values are enforced here.
   */
  private String permiteCancelar;

  @Override
  public String toString()
  {
    // Prints every instance field in declaration order, with null ones shown as null. None of the
    // static status constants are printed.
    StringBuffer buf = new StringBuffer();
    buf.append("SituacaoRequisicaoData");
    buf.append("{codSituacao=").append(codSituacao);
    buf.append(",descricao=").append(descricao);
    buf.append(",resumo=").append(resumo);
    buf.append(",sigla=").append(sigla);
    buf.append(",notificarEntrada=").append(notificarEntrada);
    buf.append(",usernameNotificarEntrada=").append(usernameNotificarEntrada);
    buf.append(",notificacaoEntrada=").append(notificacaoEntrada);
    buf.append(",notificarSaida=").append(notificarSaida);
    buf.append(",usernameNotificarSaida=").append(usernameNotificarSaida);
    buf.append(",notificacaoSaida=").append(notificacaoSaida);
    buf.append(",permiteCancelar=").append(permiteCancelar);
    buf.append('}');
    return buf.toString();
  }

  /**
   * The code is a String while the constants are Integers, so matching needs a conversion. For
   * example, Integer.valueOf(getCodSituacao()) equals PRODUCAO when the code is 4, and a
   * non-numeric code makes valueOf throw NumberFormatException.
   */
  public String getCodSituacao()
  {
    return codSituacao;
  }

  public void setCodSituacao(String codSituacao)
  {
    this.codSituacao = codSituacao;
  }

  public String getDescricao()
  {
    return descricao;
  }

  public void setDescricao(String descricao)
  {
    this.descricao = descricao;
  }

  public String getNotificacaoEntrada()
  {
    return notificacaoEntrada;
  }

  public void setNotificacaoEntrada(String notificacaoEntrada)
  {
    this.notificacaoEntrada = notificacaoEntrada;
  }

  public String getNotificacaoSaida()
  {
    return notificacaoSaida;
  }

  public void setNotificacaoSaida(String notificacaoSaida)
  {
    this.notificacaoSaida = notificacaoSaida;
  }

  public String getNotificarEntrada()
  {
    return notificarEntrada;
  }

  public void setNotificarEntrada(String notificarEntrada)
  {
    this.notificarEntrada = notificarEntrada;
  }

  public String getNotificarSaida()
  {
    return notificarSaida;
  }

  public void setNotificarSaida(String notificarSaida)
  {
    this.notificarSaida = notificarSaida;
  }

  public String getPermiteCancelar()
  {
    return permiteCancelar;
  }

  public void setPermiteCancelar(String permiteCancelar)
  {
    this.permiteCancelar = permiteCancelar;
  }

  public String getResumo()
  {
    return resumo;
  }

  public void setResumo(String resumo)
  {
    this.resumo = resumo;
  }

  public String getSigla()
  {
    return sigla;
  }

  public void setSigla(String sigla)
  {
    this.sigla = sigla;
  }

  public String getUsernameNotificarEntrada()
  {
    return usernameNotificarEntrada;
  }

  public void setUsernameNotificarEntrada(String usernameNotificarEntrada)
  {
    this.usernameNotificarEntrada = usernameNotificarEntrada;
  }

  public String getUsernameNotificarSaida()
  {
    return usernameNotificarSaida;
  }

  public void setUsernameNotificarSaida(String usernameNotificarSaida)
  {
    this.usernameNotificarSaida = usernameNotificarSaida;
  }

}
