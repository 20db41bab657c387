/*
 * Factory whose create returns a ProgramApplicationSessionLocal, supplied by
 * ProgramApplicationSessionUtil.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public interface ProgramApplicationSessionLocalHome {

    ProgramApplicationSessionLocal create() throws CreateException;
}
