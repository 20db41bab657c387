package tasks.navbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;

public class MenuMessagesCacheTest {

    private static final Short PROVIDER = 1, PT = 1, EN = 2;

    @Test
    public void messageSessionKeepsTranslations() throws Exception {
        MessageSessionLocal session = MessageSessionUtil.getLocalHome().create();
        Long id = session.createMessageDefinition(PROVIDER, false).getMessageId();
        session.createMessage(PROVIDER, id, PT, "Inicio");
        assertNull(session.getMessage(PROVIDER, EN, id));
        session.updateMessage(PROVIDER, id, PT, "Entrada");
        assertEquals("Entrada", session.getMessage(PROVIDER, PT, id).getMessageText());
        session.deleteMessage(PROVIDER, id);
        assertNull(session.getMessage(PROVIDER, PT, id));
    }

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
