/*
 * Builds and parses dash-joined codes of the forms "grupo-avalia" and "discip-lectivo-periodo",
 * and looks up the emolumento value for a student. The emolumento code it uses depends on the
 * country of the student's exam location.
 */
package tasks.sienet.baselogic;

import java.sql.SQLException;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.LocalExameData;
import model.cxa.EmolumentoData;
import model.cxa.dao.CXAFactoryHome;

/**
 * Class with static methods for encoding and decoding data. To be reused
 * by all SIENetXXX classes.
 */
public class SIENetUtil {

	public final static String SEPARATOR = "-";

	/**
	 * Takes the text after the first separator, so "3-12" gives 12. With no separator, indexOf is
	 * -1 and the whole string is parsed, so "12" gives 12. Null or non-numeric input gives null.
	 */
	public static Integer decodeCdAvalia(String codigo) {
		try {
			return new Integer(codigo.substring(codigo.indexOf(SEPARATOR) + SEPARATOR.length(), codigo.length()));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Takes the text before the first separator, so "3-12" gives 3. With no separator,
	 * substring(0, -1) throws and the result is null.
	 */
	public static Integer decodeCdGruAva(String codigo) {

		try {
			return new Integer(codigo.substring(0, codigo.indexOf(SEPARATOR)));
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Unlike the two methods above, this one catches nothing, so a malformed code throws.
	 */
	public static Long decodeDiscip(String codigo) {
		return new Long(codigo.substring(0, codigo.indexOf(SEPARATOR)));
	}

	/**
	 * Takes the text between the first and the last separator, so "10-201415-1" gives "201415". A
	 * lectivo that itself contains a dash still comes back whole.
	 */
	public static String decodeLectivo(String codigo) {
		return codigo.substring(codigo.indexOf(SEPARATOR) + SEPARATOR.length(), codigo.lastIndexOf(SEPARATOR));
	}

	public static String decodePeriodo(String codigo) {
		return codigo.substring(codigo.lastIndexOf(SEPARATOR) + SEPARATOR.length(), codigo.length());
	}

	public static String encodeCodigoAvalia(String cdGruAva, String cdAvalia) {
		return cdGruAva + SEPARATOR + cdAvalia;
	}

	public static String encodeDiscipPeriodo(String cdDiscip, String cdLectivo, String cdDuracao) {
		return cdDiscip + SEPARATOR + cdLectivo + SEPARATOR + cdDuracao;
	}

	/**
	 * Uses emolumento when there is no exam location or its country code is "1", and
	 * emolumentoEstrangeiro otherwise. An empty code means no value, and the method returns null
	 * without querying the fee.
	 */
	public static EmolumentoData getEmolumento(String cdLectivo, Integer cdCurso, Long cdAluno, String emolumento,
			String emolumentoEstrangeiro) throws SQLException {
		Integer cdEmolumento = null;
		LocalExameData localExame = CSEFactoryHome.getFactory().getLocalExameByAluno(cdLectivo, cdCurso, cdAluno);
		if (localExame == null || "1".equals(localExame.getCdPais())) {
			if (!emolumento.equals("")) {
				cdEmolumento = new Integer(emolumento);
			}
		} else {
			if (!emolumentoEstrangeiro.equals("")) {
				cdEmolumento = new Integer(emolumentoEstrangeiro);
			}
		}

		if (cdEmolumento != null) {
			return CXAFactoryHome.getFactory().getValorEmolumento(cdCurso, cdAluno, cdLectivo, cdEmolumento);
		} else
			return null;
	}
}
