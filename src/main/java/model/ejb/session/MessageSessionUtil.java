/*
 * Gives out a home whose create builds a new MessageSessionBean on every call.
 */
package model.ejb.session;

public class MessageSessionUtil {

    public static MessageSessionLocalHome getLocalHome() {
        return MessageSessionBean::new;
    }
}
