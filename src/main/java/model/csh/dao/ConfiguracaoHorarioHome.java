/*
 * Abstract DaoHome for ConfiguracaoHorarioData: DATA_OBJECT_CLASS names the row type, and the
 * FIELD_ constants give each property name as a String. The abstract find methods have the same
 * parameter lists as the configuration reads in CSHFactory (getConfiguracaoHorario,
 * getConfiguracoes, getDiasSemana and getHoras), and a concrete subclass supplies their queries.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class ConfiguracaoHorarioHome extends DaoHome<ConfiguracaoHorarioData> {

	public static final Class<ConfiguracaoHorarioData>	DATA_OBJECT_CLASS				= ConfiguracaoHorarioData.class;

	public static final String	     FIELD_AVISO				= "Aviso";
	public static final String	     FIELD_CAMPO_REFERENCIA	= "CampoReferencia";
	public static final String	     FIELD_CD_INSTITUICAO	= "CdInstituicao";
	public static final String	     FIELD_CD_LECTIVO		= "CdLectivo";
	public static final String	     FIELD_CELULA_DISPONIVEL	= "CelulaDisponivel";
	public static final String	     FIELD_DESC_DIA_SEMANA	= "DescDiaSemana";
	public static final String	     FIELD_DESC_HORA_INICIO	= "DescHoraInicio";
	public static final String	     FIELD_DIA_SEMANA		= "DiaSemana";
	public static final String	     FIELD_DURACAO_CELULA	= "DuracaoCelula";
	public static final String	     FIELD_HORA_INICIO		= "HoraInicio";
	/**
	 * Lookup by the reference field (campo_referencia) only, returning a single row.
	 */
	public abstract  ConfiguracaoHorarioData findConfiguracaoHorario(Integer campoReferencia) throws SQLException;
	public abstract  ArrayList<ConfiguracaoHorarioData> findConfiguracoes(Integer cdInstituicao, String cdLectivo) throws SQLException;
	/**
	 * Takes the same two keys as findConfiguracoes and findHoras, plus a language string.
	 */
	public abstract  ArrayList<ConfiguracaoHorarioData> findDiasSemana(Integer cdInstituicao, String cdLectivo, String language) throws SQLException;
	public abstract  ArrayList<ConfiguracaoHorarioData> findHoras(Integer cdInstituicao, String cdLectivo) throws SQLException;
	/**
	 * Four-part key of institution, cdLectivo, weekday and start hour, which CSHFactory's matching
	 * getConfiguracaoHorario overload documents as the ConfigHorario primary key, so at most one
	 * row is expected.
	 */
	public abstract  ConfiguracaoHorarioData findPrimaryKey(Integer cdInstituicao, String cdLectivo, Integer diaSemana, Integer horaInicio) throws SQLException;

}
