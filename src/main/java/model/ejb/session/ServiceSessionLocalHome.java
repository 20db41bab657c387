/*
 * Factory whose create returns a ServiceSessionLocal, supplied by ServiceSessionUtil.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public interface ServiceSessionLocalHome {

    ServiceSessionLocal create() throws CreateException;
}
