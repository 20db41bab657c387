/*
 * Factory whose create returns a UserGroupSessionLocal, supplied by UserGroupSessionUtil.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public interface UserGroupSessionLocalHome {

    UserGroupSessionLocal create() throws CreateException;
}
