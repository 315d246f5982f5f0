package melmevan.util.requete.db;

/**
 * Parametres de requetes communs (base de {@link Enums}).
 */
public interface EnumsCommon {
}
