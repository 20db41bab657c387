package model.sia.dao;

/**
 * Data class that ComprovativoHome names; it carries no fields.
 */
public class ReferenciasMBData {
}
