/*
 * Keeps message texts in a static synchronized map shared by all callers. A text is loaded from
 * the message session the first time its provider, message and language are requested.
 */
package tasks.navbar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageTranslationData;

public class MenuMessagesCache {
	
	private static Map<String, String> messages = Collections.synchronizedMap(new HashMap<String, String>());
	private static String SEPARATOR = "-";
	
	public static void addMessage(String providerId, String messageid, String languageId, String value) {
		// Key example: provider 1, message 42, language 2 gives 1-42-2; getMessage builds keys in
		// the same form.
		String key = providerId+SEPARATOR+messageid+SEPARATOR+languageId;
		messages.put(key, value);
	}
	public static String getMessage(String provider, String message, String language)
	 throws CreateException, NamingException, FinderException {
	 	String key = provider+SEPARATOR+message+SEPARATOR+language;
	 	String value = messages.get(key);
	 	// On a miss the strings are parsed as numbers, so non-numeric input throws
	 	// NumberFormatException. Two threads missing the same key may both load it, and the later
	 	// put wins.
	 	if (value==null) {
	 		MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome().create();
	 		Short providerid = new Short(provider);
	 		Short languageid = new Short(language);
	 		Long messageid = new Long(message);
	 		MessageTranslationData msg = msgSes.getMessage(providerid, languageid, messageid);
	 		value = msg.getMessageText();
	 		messages.put(key, value);
	 	}
	 	return value;
	}
}
