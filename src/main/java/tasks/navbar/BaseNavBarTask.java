/*
 * Base for navigation bar tasks that read two groups of request attributes, menu attributes and
 * redirect attributes. Each group has fixed keys parsed into Short ids, with the service id kept
 * as a String. A generic prefix gathers the other attributes of each group into a name-to-value
 * map, with the prefix stripped. Subclasses call loadAllParameters, or the two loaders, before
 * checkParams, because the checks only look at the fields the loaders fill. Nothing is reset
 * between loads, so a second load overwrites or adds to the earlier values.
 */
package tasks.navbar;

import controller.exceptions.TaskException;

import java.util.HashMap;
import java.util.Iterator;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;

public abstract class BaseNavBarTask extends DIFBusinessLogic {

	/**
	 * Prefix for free-form menu parameters; any attribute whose name contains it lands in
	 * menuParams. The fixed MENU__ keys below do not contain it, so they are never copied into the
	 * map.
	 */
	public static String PARAMETER_MENU = "MENUP_";
	public static String PROVIDER_MENU = "MENU__PR_";
	public static String APPLICATION_MENU = "MENU__AP_";
	public static String MEDIA_MENU = "MENU__MD_";
	public static String SERVICE_MENU = "MENU__SR_";
	public static String CONFIG_MENU = "MENU__CFG_";

	/**
	 * Redirect counterpart of PARAMETER_MENU; the fixed RDIR_ keys do not contain RDIRP_, so they
	 * stay out of redirParams.
	 */
	public static String PARAMETER_REDIRECT = "RDIRP_";
	public static String PROVIDER_REDIRECT = "RDIR_PR_";
	public static String APPLICATION_REDIRECT = "RDIR_AP_";
	public static String MEDIA_REDIRECT = "RDIR_MD_";
	public static String SERVICE_REDIRECT = "RDIR_SR_";
	public static String STAGE_REDIRECT = "RDIR_ST_";
	public static String CONFIG_REDIRECT = "RDIR_CFG_";

	private Short providerRedirId = null;
	private Short applicationRedirId = null;
	private Short mediaRedirId = null;
	/**
	 * Service ids are kept as raw strings, unlike the other ids, which must parse as short.
	 */
	private String serviceRedirId = null;
	private Short stageRedirId = null;
	private Short configRedirId = null;

	/**
	 * Filled by loadMenuAttributes and never cleared; keys are attribute names after the prefix.
	 */
	private HashMap<String, String> menuParams = new HashMap<String, String>();
	private Short providerMenuId = null;
	private Short applicationMenuId = null;
	private Short mediaMenuId = null;
	private String serviceMenuId = null;
	private Short configMenuId = null;

	private HashMap<String, String> redirParams = new HashMap<String, String>();
	/**
	 * Taken from the request attribute instanceid; checkMenuParamsValid requires it.
	 */
	private String instanceId = null;

	/**
	 * Menu attributes are read before redirect attributes; the two groups use separate fields and
	 * maps, so the order does not change the result.
	 */
	protected void loadAllParameters() {
		loadMenuAttributes();
		loadRedirAttributes();
	}

	protected void loadRedirAttributes() {
		DIFRequest request = this.getContext().getDIFRequest();

		// A present attribute is converted with new Short, so a value that is not a number in the
		// short range, such as 40000 or abc, throws NumberFormatException here rather than leaving
		// the field null. An absent attribute leaves the field as it was.
		if (request.getAttribute(PROVIDER_REDIRECT) != null) {
			this.setProviderRedirId(new Short(request
					.getStringAttribute(PROVIDER_REDIRECT)));
		}

		if (request.getAttribute(APPLICATION_REDIRECT) != null) {
			this.setApplicationRedirId(new Short(request
					.getStringAttribute(APPLICATION_REDIRECT)));
		}

		if (request.getAttribute(MEDIA_REDIRECT) != null) {
			this.setMediaRedirId(new Short(request
					.getStringAttribute(MEDIA_REDIRECT)));
		}

		if (request.getAttribute(SERVICE_REDIRECT) != null) {
			this.setServiceRedirId(request
					.getStringAttribute(SERVICE_REDIRECT));
		}

		if (request.getAttribute(STAGE_REDIRECT) != null) {
			this.setStageRedirId(new Short(request
					.getStringAttribute(STAGE_REDIRECT)));
		}

		if (request.getAttribute(CONFIG_REDIRECT) != null) {
			this.setConfigRedirId(new Short(request
					.getStringAttribute(CONFIG_REDIRECT)));
		}

		// Scans every attribute name. Because indexOf is used, the prefix may appear anywhere in
		// the name, and the key is whatever follows its first occurrence. Example: RDIRP_lang=pt
		// stores lang mapped to pt; xRDIRP_lang would use the same key, and the one seen later in
		// iteration order wins.
		Iterator<String> e = request.getAttributeNames();

		while (e.hasNext()) {
			String parameter = e.next();

			if (parameter.indexOf(PARAMETER_REDIRECT) != -1) {
				String realName = parameter
						.substring(parameter.indexOf(PARAMETER_REDIRECT)
								+ PARAMETER_REDIRECT.length());
				this.redirParams.put(realName, request
						.getStringAttribute(parameter));
			}
		}
	}

	protected void loadMenuAttributes() {
		DIFRequest request = this.getContext().getDIFRequest();

		// instanceid is copied as a string without any parsing.
		if (request.getAttribute("instanceid") != null) {
			this.setInstanceId(request.getStringAttribute("instanceid"));
		}

		if (request.getAttribute(PROVIDER_MENU) != null) {
			this.setProviderMenuId(new Short(request
					.getStringAttribute(PROVIDER_MENU)));
		}

		if (request.getAttribute(APPLICATION_MENU) != null) {
			this.setApplicationMenuId(new Short(request
					.getStringAttribute(APPLICATION_MENU)));
		}

		if (request.getAttribute(MEDIA_MENU) != null) {
			this.setMediaMenuId(new Short(request
					.getStringAttribute(MEDIA_MENU)));
		}

		if (request.getAttribute(SERVICE_MENU) != null) {
			this.setServiceMenuId(request
					.getStringAttribute(SERVICE_MENU));
		}

		if (request.getAttribute(CONFIG_MENU) != null) {
			this.setConfigMenuId(new Short(request
					.getStringAttribute(CONFIG_MENU)));
		}

		// Collects the same way as the redirect loop: MENUP_idx=5 becomes idx mapped to 5 in
		// menuParams.
		Iterator<String> e = request.getAttributeNames();

		while (e.hasNext()) {
			String parameter = e.next();

			if (parameter.indexOf(PARAMETER_MENU) != -1) {
				String realName = parameter
						.substring(parameter.indexOf(PARAMETER_MENU)
								+ PARAMETER_MENU.length());
				this.menuParams.put(realName, request
						.getStringAttribute(parameter));
			}
		}
	}

	/**
	 * Redirect checks run first, so a request missing both groups reports the redirect error.
	 */
	protected void checkParams() {
		this.checkRedirParamsValid();
		this.checkMenuParamsValid();
	}

	/**
	 * @throws TaskException
	 */
	protected void checkRedirParamsValid() {
		// Only absence is detected here, since a non-numeric value already failed while loading.
		// Provider and config redirect ids are optional and not checked.
		if (this.getApplicationRedirId() == null) {
			throw new TaskException(
					"Parametro 'RDIR_AP_' não indicado ou inválido.");
		}

		if (this.getMediaRedirId() == null) {
			throw new TaskException(
					"Parametro 'RDIR_MD_' não indicado ou inválido.");
		}

		if (this.getServiceRedirId() == null) {
			throw new TaskException(
					"Parametro 'RDIR_SR_' não indicado ou inválido.");
		}

		if (this.getStageRedirId() == null) {
			throw new TaskException(
					"Parametro 'RDIR_ST_' não indicado ou inválido.");
		}
	}

	/**
	 * @throws TaskException
	 */
	protected void checkMenuParamsValid() {
		// Provider and config menu ids are optional; application, media, service and the instance
		// id are required, and the first missing one throws.
		if (this.getApplicationMenuId() == null) {
			throw new TaskException(
					"Parametro 'MENU_AP_' não indicado ou inválido.");
		}

		if (this.getMediaMenuId() == null) {
			throw new TaskException(
					"Parametro 'MENU_MD_' não indicado ou inválido.");
		}

		if (this.getServiceMenuId() == null) {
			throw new TaskException(
					"Parametro 'MENU_SR_' não indicado ou inválido.");
		}

		if (this.getInstanceId() == null) {
			throw new TaskException(
					"Parametro 'instanceid' não indicado ou inválido.");
		}
	}

	/**
	 * @return the menuParams
	 */
	public HashMap<String, String> getMenuParams() {
		// Returns the map itself, so changes made by a caller are seen by this task and by later
		// callers.
		return menuParams;
	}

	/**
	 * @return the redirParams
	 */
	public HashMap<String, String> getRedirParams() {
		// Returns the live map filled by loadRedirAttributes, not a copy.
		return redirParams;
	}

	/**
	 * @return the providerRedirId
	 */
	public Short getProviderRedirId() {
		return providerRedirId;
	}

	/**
	 * @param providerRedirId
	 *            the providerRedirId to set
	 */
	public void setProviderRedirId(Short providerRedirId) {
		this.providerRedirId = providerRedirId;
	}

	/**
	 * @return the configRedirId
	 */
	public Short getConfigRedirId() {
		return configRedirId;
	}

	/**
	 * @param configRedirId
	 *            the configRedirId to set
	 */
	public void setConfigRedirId(Short configRedirId) {
		this.configRedirId = configRedirId;
	}

	/**
	 * @return the stageRedirId
	 */
	public Short getStageRedirId() {
		return stageRedirId;
	}

	/**
	 * @param stageRedirId
	 *            the stageRedirId to set
	 */
	public void setStageRedirId(Short stageRedirId) {
		this.stageRedirId = stageRedirId;
	}

	/**
	 * @return the applicationRedirId
	 */
	public Short getApplicationRedirId() {
		return applicationRedirId;
	}

	/**
	 * @param applicationRedirId
	 *            the applicationRedirId to set
	 */
	public void setApplicationRedirId(Short applicationRedirId) {
		this.applicationRedirId = applicationRedirId;
	}

	/**
	 * @return the instanceId
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * @param instanceId
	 *            the instanceId to set
	 */
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * @return the mediaRedirId
	 */
	public Short getMediaRedirId() {
		return mediaRedirId;
	}

	/**
	 * @param mediaRedirId
	 *            the mediaRedirId to set
	 */
	public void setMediaRedirId(Short mediaRedirId) {
		this.mediaRedirId = mediaRedirId;
	}

	/**
	 * @return the serviceRedirId
	 */
	public String getServiceRedirId() {
		return serviceRedirId;
	}

	/**
	 * @param serviceRedirId
	 *            the serviceRedirId to set
	 */
	public void setServiceRedirId(String serviceRedirId) {
		// Stored as given; only null is rejected by checkRedirParamsValid, so an empty RDIR_SR_
		// value passes.
		this.serviceRedirId = serviceRedirId;
	}

	/**
	 * @return the applicationMenuId
	 */
	public Short getApplicationMenuId() {
		return applicationMenuId;
	}

	/**
	 * @param applicationMenuId
	 *            the applicationMenuId to set
	 */
	public void setApplicationMenuId(Short applicationMenuId) {
		this.applicationMenuId = applicationMenuId;
	}

	/**
	 * @return the configMenuId
	 */
	public Short getConfigMenuId() {
		return configMenuId;
	}

	/**
	 * @param configMenuId
	 *            the configMenuId to set
	 */
	public void setConfigMenuId(Short configMenuId) {
		this.configMenuId = configMenuId;
	}

	/**
	 * @return the mediaMenuId
	 */
	public Short getMediaMenuId() {
		return mediaMenuId;
	}

	/**
	 * @param mediaMenuId
	 *            the mediaMenuId to set
	 */
	public void setMediaMenuId(Short mediaMenuId) {
		this.mediaMenuId = mediaMenuId;
	}

	/**
	 * @return the providerMenuId
	 */
	public Short getProviderMenuId() {
		return providerMenuId;
	}

	/**
	 * @param providerMenuId
	 *            the providerMenuId to set
	 */
	public void setProviderMenuId(Short providerMenuId) {
		this.providerMenuId = providerMenuId;
	}

	/**
	 * @return the serviceMenuId
	 */
	public String getServiceMenuId() {
		return serviceMenuId;
	}

	/**
	 * @param serviceMenuId
	 *            the serviceMenuId to set
	 */
	public void setServiceMenuId(String serviceMenuId) {
		// Stored as given; an empty MENU__SR_ value is not null and passes checkMenuParamsValid.
		this.serviceMenuId = serviceMenuId;
	}
}
