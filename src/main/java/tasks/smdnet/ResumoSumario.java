/*
 * Prepares the summary overview page: selector lists of academic years and periods, and counts of
 * class details per summary state. init takes the year and period from the request, falling back
 * to session values, and reads the user's teacher code, while validator refuses students. run then
 * fills the year list, which settles the year that both the period list and the counts depend on,
 * and finally stores five counts under pendentes, lancados, cancelados, faltas and preLancados.
 * For teachers the counts cover only their own classes.
 */
package tasks.smdnet;

import controller.exceptions.DIFException;
import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cse.dao.AnoLectivoData;
import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PeriodoData;
import model.csh.dao.CSHFactory;
import model.csh.dao.CSHFactoryHome;
import model.csh.dao.SumariosDataFilter;

import modules.userpreferences.SigesNetUserPreferences;
import modules.userpreferences.UserPreferencesException;

import pt.bratevex.utils.common.StringUtils;

import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetSessionKeys;
import tasks.smdnet.baselogic.BaseBusinessLogicInstituicaoSumarios;
import tasks.taglibs.transferobjects.SelectInputValues;

public class ResumoSumario extends BaseBusinessLogicInstituicaoSumarios {

	/**
	 * Teacher code from the user's cd_funcionario detail; stays null for users without one.
	 */
	private Integer cdDocente;

	/**
	 * Selected academic year; set in init, then replaced in getAnosLectivos by the first listed
	 * year when absent or not offered.
	 */
	private String cdLectivo;

	/**
	 * Builds the year options from the institution's years and keeps the requested year only if it
	 * is listed; e.g. with years A and B listed and C requested, A becomes the selection, and with
	 * no years at all the selection becomes null.
	 */
	private void getAnosLectivos() {

		try {
			SelectInputValues inputValues = new SelectInputValues();

			CSEFactory fact = CSEFactoryHome.getFactory();

			ArrayList<AnoLectivoData> anosLectivos = fact
					.getAnoLectivoByInstituicao(new Integer(getInstituicao().getCdInstituic()));

			String defAnoLect = null;
			AnoLectivoData anoLect;
			boolean found = false;
			for (int i = 0; i < anosLectivos.size(); i++) {
				anoLect = anosLectivos.get(i);
				// found latches on the first match, so repeated years do not change the outcome.
				if ((getCdLectivo() != null)
						&& (!found && getCdLectivo().equals(anoLect.getCdLectivo())))
					found = true;
				if (defAnoLect == null)
					defAnoLect = anoLect.getCdLectivo();
				inputValues.add(anoLect.getCdLectivo(), anoLect.getCdLectivoForm());
			}
			if ((getCdLectivo() == null) || !found) {
				setCdLectivo(defAnoLect);
			}

			getContext().putResponse("AnosLectivos", inputValues);
			getContext().putResponse("anoLectivoSel", getCdLectivo());
			// Called only once the year is settled, because the period lookup depends on it.
			getPeriodos();

		} catch (SQLException e) {
			throw new TaskException(e);
		}

	}

	private Integer getCdDocente() {
		return cdDocente;
	}

	private String getCdLectivo() {
		return cdLectivo;
	}

	/**
	 * Lists the periods of the selected year behind a leading blank option and marks the current
	 * period as selected only if one of them matches it; otherwise "" is selected, which is the
	 * blank option.
	 */
	private void getPeriodos() {
		try {
			SelectInputValues inputValues = new SelectInputValues();

			inputValues.add("", "");

			CSEFactory fact = CSEFactoryHome.getFactory();
			ArrayList<PeriodoData> periodos = fact.getPeriodoByPeriodoLectivo(getCdLectivo(),
					super.getContext().getDIFRequest().getDIF2LanguageISO());

			PeriodoData periodoData = null;
			Boolean found = false;

			for (int i = 0; i < periodos.size(); i++) {
				periodoData = periodos.get(i);
				inputValues.add(periodoData.getCdDuracao(), periodoData.getCdDuracaoCalc());
				if (periodoData.getCdDuracao().equals(getDuracao()))
					found = true;
			}

			getContext().putResponse("Periodos", inputValues);
			if (found)
				getContext().putResponse("cdDuracaoSel", getDuracao());
			else
				getContext().putResponse("cdDuracaoSel", "");

		} catch (SQLException e) {
			throw new TaskException(e);
		}
	}

	/**
	 * Counts detail rows for the selected year, optional period and institution; the same filter
	 * is reused, so the first count runs with no state set and each later count sees only the
	 * state most recently set, in the order 1, 3, 2, 4.
	 */
	protected void getResumoSumarios() throws UserPreferencesException {
		try {
			SumariosDataFilter sumFilter = new SumariosDataFilter();
			sumFilter.setAnoLect(getCdLectivo());
			// A blank or null period leaves the period criterion unset, so all periods are
			// counted.
			if (!"".equals(getDuracao()) && getDuracao() != null)
				sumFilter.setPeriodo(super.getDuracao() != null ? super.getDuracao() + "" : null);

			// Teachers see only their own classes, with setUseDiasLanc turned on; other users see
			// the whole institution.
			if (SigesNetUserPreferences.getUserPreferences(getContext()).isDocente()) {
				sumFilter.setCodFuncionario(getCdDocente());
				sumFilter.setUseDiasLanc(true);
			} else
				sumFilter.setUseDiasLanc(false);

			sumFilter.setCdInstituic(new Integer(getInstituicao().getCdInstituic()));

			CSHFactory cshFact = CSHFactoryHome.getFactory();

			int pending = cshFact.countDetalheAula(sumFilter), lancados, cancelados, faltas, preLancados;
			sumFilter.setCdEstado(1);
			lancados = cshFact.countDetalheSumLancado(sumFilter);
			sumFilter.setCdEstado(3);
			cancelados = cshFact.countDetalheSumLancado(sumFilter);
			sumFilter.setCdEstado(2);
			faltas = cshFact.countDetalheSumLancado(sumFilter);
			sumFilter.setCdEstado(4);
			preLancados = cshFact.countDetalheSumLancado(sumFilter);
			// Counts go into the response as strings.
			getContext().putResponse("pendentes", pending + "");
			getContext().putResponse("lancados", lancados + "");
			getContext().putResponse("cancelados", cancelados + "");
			getContext().putResponse("faltas", faltas + "");
			getContext().putResponse("preLancados", preLancados + "");
		} catch (SQLException e) {
			throw new TaskException(e);
		}

	}

	@Override
	public boolean init() {
		super.init();
		try {
			DIFRequest request = getContext().getDIFRequest();
			DIFSession objSession = getContext().getDIFSession();
			setCdLectivo(request.getStringAttribute("cdLectivo",
					(String) objSession.getValue(SigesNetSessionKeys.CD_LECTIVO)));
			String duracao = request.getStringAttribute("cdDuracao", (String) objSession.getValue(SigesNetSessionKeys.SMD_CD_PERIODO));
			// A blank period leaves the value already held by the parent class untouched.
			if( StringUtils.isNotBlank(duracao) )
				super.setDuracao(duracao);
			String cdFuncionario = getContext().getDIFUser().getUserDetail("cd_funcionario");

			// Only teachers need cd_funcionario; a user without one (e.g. an administrator) has no
			// teacher code. A non-numeric value throws NumberFormatException.
			if (StringUtils.isNotBlank(cdFuncionario))
				setCdDocente(new Integer(cdFuncionario));
		} catch (DIFException e) {
			throw new TaskException(e);
		}

		return true;
	}

	@Override
	public boolean run() {
		// Parent run first, then the year list, which sets the year the counts use.
		super.run();
		getAnosLectivos();
		try {
			getResumoSumarios();
		} catch (UserPreferencesException e) {
			e.printStackTrace();
			// A preference lookup failure yields false, whereas a TaskException from the queries
			// propagates instead.
			return false;
		}
		return true;
	}

	private void setCdDocente(Integer cdDocente) {
		this.cdDocente = cdDocente;
	}

	private void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	@Override
	public void validator() throws TaskException {
		// Base validation runs first; then any user flagged as a student is refused access.
		super.baseValidator();
		try {
			if (SigesNetUserPreferences.getUserPreferences(getContext()).isAluno()) {
				throw new TaskException("N\u00e3o tem direitos de acesso!");
			}
		} catch (UserPreferencesException e) {
			throw new TaskException(e);
		}
	}
}
