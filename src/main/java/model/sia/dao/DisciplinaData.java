package model.sia.dao;

/**
 * 
 * Classe Data (representa uma linha da Base de Dados)
 * 
 * Data que contem dados de uma disciplina
 * 
 */
public class DisciplinaData {

}
