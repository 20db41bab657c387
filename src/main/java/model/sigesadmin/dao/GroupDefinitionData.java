package model.sigesadmin.dao;

import model.dao.ObjectData;

/**
 * A definition item of a dynamic group (no member of it is read yet).
 */
public class GroupDefinitionData extends ObjectData {

    private static final long serialVersionUID = 1L;
}
