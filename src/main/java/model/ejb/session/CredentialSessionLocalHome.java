/*
 * Factory whose create returns a CredentialSessionLocal, supplied by CredentialSessionUtil.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public interface CredentialSessionLocalHome {

    CredentialSessionLocal create() throws CreateException;
}
