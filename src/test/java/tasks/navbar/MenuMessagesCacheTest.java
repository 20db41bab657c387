/*
 * Checks that MenuMessagesCache keeps a message once it has been read. A message is created
 * through the local message session and read through the cache, then deleted from the repository
 * and read again, and the cache still answers Pautas.
 */
package tasks.navbar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;

public class MenuMessagesCacheTest {

    private static final Short PROVIDER = 1, PT = 1;

    @Test
    public void cacheReadsARepositoryMessageOnce() throws Exception {
        MessageSessionLocal session = MessageSessionUtil.getLocalHome().create();
        Long id = session.createMessageDefinition(PROVIDER, false).getMessageId();
        session.createMessage(PROVIDER, id, PT, "Pautas");
        assertEquals("Pautas", MenuMessagesCache.getMessage("1", id.toString(), "1"));
        session.deleteMessage(PROVIDER, id);
        assertEquals("Pautas", MenuMessagesCache.getMessage("1", id.toString(), "1"));
    }
}
