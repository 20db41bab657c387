/*
 * Factory whose create returns a MessageSessionLocal and declares no checked exception.
 */
package model.ejb.session;

public interface MessageSessionLocalHome {

    MessageSessionLocal create();
}
